/*
 * Proceeds into checkAccrualDelete_aroundBody188 when around advice continues, returning its
 * boolean boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure189 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure189(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Four-slot state: service, Long id, context, join point; a wrong type in any slot throws
      // ClassCastException here.
      return Conversions.booleanObject(SharedSecurityAccessService.checkAccrualDelete_aroundBody188((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
