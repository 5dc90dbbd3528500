/*
 * Proceeds into isDocumentVersioningEnabled_aroundBody170, a check that takes only a
 * SecurityContext besides the service.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure171 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure171(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // With no argument beyond the context, the state holds three entries and the JoinPoint is at
      // state[2].
      return Conversions.booleanObject(SharedSecurityAccessService.isDocumentVersioningEnabled_aroundBody170((SharedSecurityAccessService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]));
   }
}
