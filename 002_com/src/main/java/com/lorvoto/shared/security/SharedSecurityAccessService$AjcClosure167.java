/*
 * Around-advice closure for checkMatterParticipantWrite_aroundBody166, which takes a Long and a
 * SecurityContext.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure167 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure167(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Unpacks state in fixed order, calls the body, and wraps the primitive boolean so the
      // caller gets an Object.
      return Conversions.booleanObject(SharedSecurityAccessService.checkMatterParticipantWrite_aroundBody166((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
