/*
 * Closure that proceeds into checkNoteWrite_aroundBody196 on behalf of around advice.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure197 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure197(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Uses the same RelatedToSecurityObject and SecurityContext layout as the note read closure,
      // differing only in the body called.
      return Conversions.booleanObject(SharedSecurityAccessService.checkNoteWrite_aroundBody196((SharedSecurityAccessService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
