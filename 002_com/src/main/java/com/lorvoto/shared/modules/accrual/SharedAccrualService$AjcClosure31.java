/*
 * Lets around advice proceed into addAccrualLawfirmOffices and returns the body's result.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure31 extends AroundClosure {
   public SharedAccrualService$AjcClosure31(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold the target, a Long, a List, the SecurityContext and the JoinPoint; args is
      // ignored.
      return SharedAccrualService.addAccrualLawfirmOffices_aroundBody30((SharedAccrualService)state[0], (Long)state[1], (List)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
