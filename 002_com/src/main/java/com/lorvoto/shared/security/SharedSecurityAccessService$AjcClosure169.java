/*
 * Proceeds into hasEmailReadAccess_aroundBody168 for around advice, carrying an EmailHistoryDTO.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure169 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure169(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Unlike most closures here, the SecurityContext sits at state[1] and the EmailHistoryDTO at
      // state[2], matching that body's parameter order.
      return Conversions.booleanObject(SharedSecurityAccessService.hasEmailReadAccess_aroundBody168((SharedSecurityAccessService)state[0], (SecurityContext)state[1], (EmailHistoryDTO)state[2], (JoinPoint)state[3]));
   }
}
