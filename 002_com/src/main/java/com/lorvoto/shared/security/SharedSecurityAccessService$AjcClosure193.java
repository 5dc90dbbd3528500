/*
 * Proceeds into checkAccrualPeriodEmailRead_aroundBody192, which takes two Long ids before the
 * context.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure193 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure193(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Five state slots: the two Longs at state[1] and state[2], the context at state[3], the
      // JoinPoint at state[4].
      return Conversions.booleanObject(SharedSecurityAccessService.checkAccrualPeriodEmailRead_aroundBody192((SharedSecurityAccessService)state[0], (Long)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]));
   }
}
