/*
 * Lets around advice proceed into getAccrualImportMatterDetails and returns the body's result
 * unchanged.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure25 extends AroundClosure {
   public SharedAccrualService$AjcClosure25(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold the target, two Long values, a List, the SecurityContext and the JoinPoint,
      // in that order.
      return SharedAccrualService.getAccrualImportMatterDetails_aroundBody24((SharedAccrualService)state[0], (Long)state[1], (Long)state[2], (List)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
   }
}
