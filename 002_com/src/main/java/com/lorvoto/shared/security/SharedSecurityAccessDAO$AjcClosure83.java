/*
 * Holds the arguments of a journal read check so around advice can invoke it later, boxing the
 * boolean result.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure83 extends AroundClosure {

   public SharedSecurityAccessDAO$AjcClosure83(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Uses the state fixed at construction rather than run's arguments; slot 2 is unboxed to a
      // primitive long.
      return Conversions.booleanObject(SharedSecurityAccessDAO.checkJournalRead_aroundBody82((SharedSecurityAccessDAO)state[0], (SecurityContext)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]));
   }
}
