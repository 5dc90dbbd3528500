/*
 * Lets around advice proceed into checkTaskAccess_aroundBody208 and returns its boolean as an
 * Object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure209 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure209(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // state[1] goes through a RelatedToSecurityObject cast; a null passes through and reaches
      // the body as null.
      return Conversions.booleanObject(SharedSecurityAccessService.checkTaskAccess_aroundBody208((SharedSecurityAccessService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
