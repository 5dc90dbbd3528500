/*
 * Holds the arguments of the check comparing an accrual client id with the user's client id, so
 * around advice can invoke it later.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure93 extends AroundClosure {

   public SharedSecurityAccessDAO$AjcClosure93(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Slot 2 is cast to Long rather than unboxed, so a null id reaches the check unchanged.
      return Conversions.booleanObject(SharedSecurityAccessDAO.isAccrualClientIdSameAsUserClientId_aroundBody92((SharedSecurityAccessDAO)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]));
   }
}
