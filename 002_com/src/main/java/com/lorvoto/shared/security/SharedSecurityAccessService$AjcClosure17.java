/*
 * Lets around advice proceed into hasDocumentReadAccess_aroundBody16 and returns its boolean
 * boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure17 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure17(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // state[1] is passed uncast as Object, so the body receives whatever type was captured
      // there; state[2] and state[3] are cast.
      return Conversions.booleanObject(SharedSecurityAccessService.hasDocumentReadAccess_aroundBody16((SharedSecurityAccessService)state[0], state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
