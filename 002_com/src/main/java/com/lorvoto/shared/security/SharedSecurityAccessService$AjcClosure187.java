/*
 * Around-advice closure for checkAccrualPeriodRead_aroundBody186, taking a Long id and a
 * SecurityContext.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure187 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure187(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The primitive result is wrapped by Conversions.booleanObject so it fits run's Object
      // return type.
      return Conversions.booleanObject(SharedSecurityAccessService.checkAccrualPeriodRead_aroundBody186((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
