/*
 * Proceeds into checkDocumentCheckInAccessList_aroundBody206 when around advice continues,
 * returning a boxed Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure207 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure207(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot layout matches closure 205: service, RelatedToSecurityObject, SecurityContext,
      // JoinPoint; only the body called differs.
      return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentCheckInAccessList_aroundBody206((SharedSecurityAccessService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
