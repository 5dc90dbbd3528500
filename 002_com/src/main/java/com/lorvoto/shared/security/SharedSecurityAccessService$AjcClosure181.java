/*
 * Lets around advice proceed into checkAccrualRead_aroundBody180 and boxes its result.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure181 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure181(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Like closure 179, the target at state[1] is left as Object, but no SecurityCheckDTO
      // follows the context.
      return Conversions.booleanObject(SharedSecurityAccessService.checkAccrualRead_aroundBody180((SharedSecurityAccessService)state[0], state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
