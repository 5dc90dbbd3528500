/*
 * Proceeds into getRelatedToSecurityObjectByDocumentId_aroundBody18 and returns its result as is.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityAccessService$AjcClosure19 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure19(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // No Conversions call is needed because this body returns a reference, not a primitive
      // boolean.
      return SharedSecurityAccessService.getRelatedToSecurityObjectByDocumentId_aroundBody18((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
