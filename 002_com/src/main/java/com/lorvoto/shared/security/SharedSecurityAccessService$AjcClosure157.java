/*
 * Closure that proceeds into canAccessIndemnityPayment_aroundBody156 when around advice calls it.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure157 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure157(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // state[1] must be a Long id and state[2] a SecurityContext; any other order fails the casts
      // with ClassCastException.
      return Conversions.booleanObject(SharedSecurityAccessService.canAccessIndemnityPayment_aroundBody156((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
