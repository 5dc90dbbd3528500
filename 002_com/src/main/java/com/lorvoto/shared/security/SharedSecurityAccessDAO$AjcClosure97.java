/*
 * Holds the arguments of the check on whether a law firm can access an accrual, so around advice
 * can invoke it later.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure97 extends AroundClosure {

   public SharedSecurityAccessDAO$AjcClosure97(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Slot 2 is cast to Long rather than unboxed, so a null id reaches the check unchanged.
      return Conversions.booleanObject(SharedSecurityAccessDAO.canLawfirmAccessAccrual_aroundBody96((SharedSecurityAccessDAO)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]));
   }
}
