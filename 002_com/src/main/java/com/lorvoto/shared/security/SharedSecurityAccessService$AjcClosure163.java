/*
 * Proceeds into canUpdateMatterReserveRecovery_aroundBody162 for around advice, yielding a boxed
 * Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure163 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure163(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Expects four state entries: the service, a Long id, the SecurityContext and the JoinPoint;
      // fewer entries throw ArrayIndexOutOfBoundsException.
      return Conversions.booleanObject(SharedSecurityAccessService.canUpdateMatterReserveRecovery_aroundBody162((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
