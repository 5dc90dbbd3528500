/*
 * Lets around advice proceed into importEntries with the two Long values, the List and the
 * SecurityContext captured at interception.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure27 extends AroundClosure {
   public SharedAccrualService$AjcClosure27(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedAccrualService.importEntries_aroundBody26((SharedAccrualService)state[0], (Long)state[1], (Long)state[2], (List)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
      // importEntries produces no value, so null is returned to fit run's Object signature.
      return null;
   }
}
