/*
 * Closure that runs checkDocumentCheckOutAccessList_aroundBody204 for around advice, returning a
 * boxed Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure205 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure205(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // A missing slot throws ArrayIndexOutOfBoundsException and a mistyped one ClassCastException
      // before the body is entered.
      return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentCheckOutAccessList_aroundBody204((SharedSecurityAccessService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
