/*
 * Closure for checkAccrualPeriodWrite_aroundBody190, run when around advice proceeds.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure191 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure191(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Same slot layout as the accrual period read closure: service, Long id, SecurityContext,
      // JoinPoint; the boolean comes back boxed.
      return Conversions.booleanObject(SharedSecurityAccessService.checkAccrualPeriodWrite_aroundBody190((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
