/*
 * Proceeds into checkSsoAdminClientRead_aroundBody174 for around advice, passing a Long id with
 * the context.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure175 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure175(Object[] os) {
      // super stores the array as state; run reads from it each time it is invoked.
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return Conversions.booleanObject(SharedSecurityAccessService.checkSsoAdminClientRead_aroundBody174((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
