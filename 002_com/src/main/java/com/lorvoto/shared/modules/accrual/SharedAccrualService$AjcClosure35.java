/*
 * Lets around advice proceed into getAccrualAssignedLawfirmOffices and returns the body's result.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure35 extends AroundClosure {
   public SharedAccrualService$AjcClosure35(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold the target, two Long values, the SecurityContext and the JoinPoint; args is
      // ignored.
      return SharedAccrualService.getAccrualAssignedLawfirmOffices_aroundBody34((SharedAccrualService)state[0], (Long)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
