/*
 * Proceeds into checkDocumentsAvailable_aroundBody20, which needs only the service and a
 * SecurityContext.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure21 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure21(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Reads three state slots, with the JoinPoint at state[2], and boxes the boolean via
      // Conversions.booleanObject.
      return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentsAvailable_aroundBody20((SharedSecurityAccessService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]));
   }
}
