/*
 * Proceeds into checkAccrualAccess_aroundBody178, the only closure here with a SecurityCheckDTO
 * argument.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure179 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure179(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Reads five entries: an uncast Object at state[1], the context, the SecurityCheckDTO, then
      // the JoinPoint at state[4].
      return Conversions.booleanObject(SharedSecurityAccessService.checkAccrualAccess_aroundBody178((SharedSecurityAccessService)state[0], state[1], (SecurityContext)state[2], (SecurityCheckDTO)state[3], (JoinPoint)state[4]));
   }
}
