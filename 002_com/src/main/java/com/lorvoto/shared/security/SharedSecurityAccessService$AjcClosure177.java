/*
 * Closure for checkClientRead_aroundBody176, returning its boolean as a Boolean object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure177 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure177(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // state[1] is cast to Long; a null there passes the cast and reaches the body unchanged.
      return Conversions.booleanObject(SharedSecurityAccessService.checkClientRead_aroundBody176((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
