/*
 * Around-advice closure calling checkSsoAdminAvailable_aroundBody172 with the service and a
 * SecurityContext.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure173 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure173(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Three state slots are read, service, context and join point, and the boolean result is
      // boxed for return.
      return Conversions.booleanObject(SharedSecurityAccessService.checkSsoAdminAvailable_aroundBody172((SharedSecurityAccessService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]));
   }
}
