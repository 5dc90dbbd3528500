/*
 * Lets around advice proceed into getAllLawfirmOfficesForClient and returns the body's result.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure29 extends AroundClosure {
   public SharedAccrualService$AjcClosure29(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold the target, one Long, the SecurityContext and the JoinPoint; args is
      // ignored.
      return SharedAccrualService.getAllLawfirmOfficesForClient_aroundBody28((SharedAccrualService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
