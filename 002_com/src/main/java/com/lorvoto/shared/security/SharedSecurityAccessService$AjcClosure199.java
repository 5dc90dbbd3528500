/*
 * Proceeds into checkDocumentWriteAccess_aroundBody198 and returns its result boxed as Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure199 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure199(Object[] os) {
      super(os);
   }

   /**
    * The array passed to run is not read; the four values stored by the constructor drive the
    * call.
    */
   public Object run(Object[] os) {
      Object[] state = this.state;
      return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentWriteAccess_aroundBody198((SharedSecurityAccessService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
