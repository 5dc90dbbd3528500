/*
 * Proceeds into checkDocumentReadAccessList_aroundBody202 when around advice continues.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure203 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure203(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Unpacks service, RelatedToSecurityObject, context and join point in that order, then boxes
      // the boolean for run's Object return.
      return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentReadAccessList_aroundBody202((SharedSecurityAccessService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
