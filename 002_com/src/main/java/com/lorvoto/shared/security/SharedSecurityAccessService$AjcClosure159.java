/*
 * Proceeds into canAccessIndemnityPayment_aroundBody158 on behalf of around advice, a separate
 * body from the one closure 157 calls.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure159 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure159(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The boolean is boxed through Conversions.booleanObject because run must return Object.
      return Conversions.booleanObject(SharedSecurityAccessService.canAccessIndemnityPayment_aroundBody158((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
