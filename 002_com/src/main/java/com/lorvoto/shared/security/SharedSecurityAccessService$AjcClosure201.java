/*
 * Around-advice closure for checkDocumentReadAccess_aroundBody200, taking a
 * RelatedToSecurityObject.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure201 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure201(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Unlike the hasDocumentReadAccess closure, which passes state[1] uncast, this one casts it
      // to RelatedToSecurityObject before calling the body.
      return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentReadAccess_aroundBody200((SharedSecurityAccessService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
