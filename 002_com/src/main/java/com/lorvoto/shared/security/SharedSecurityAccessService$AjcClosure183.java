/*
 * Closure that runs checkAccrualWrite_aroundBody182 when around advice proceeds.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure183 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure183(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Takes a Long id at state[1] where the accrual read closure takes an Object; the context
      // and join point follow.
      return Conversions.booleanObject(SharedSecurityAccessService.checkAccrualWrite_aroundBody182((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
