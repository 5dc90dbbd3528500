/*
 * Hands control from around advice to canReadIndemnityPayment_aroundBody160 and returns its
 * answer.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure161 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure161(Object[] os) {
      // The array passed here becomes this.state, which run later unpacks; run's own parameter is
      // not read.
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return Conversions.booleanObject(SharedSecurityAccessService.canReadIndemnityPayment_aroundBody160((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
