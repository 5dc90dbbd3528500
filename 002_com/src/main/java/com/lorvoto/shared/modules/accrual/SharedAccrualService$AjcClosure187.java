/*
 * Lets around advice proceed into getEndDateForNextPeriod and returns the body's result as an
 * Object.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.time.LocalDate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure187 extends AroundClosure {
   public SharedAccrualService$AjcClosure187(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold, in order, the target, the AccrualDTO, the AccrualPeriodDTO, a LocalDate,
      // the SecurityContext and the JoinPoint; a reordering would fail with a ClassCastException
      // at these casts.
      return SharedAccrualService.getEndDateForNextPeriod_aroundBody186((SharedAccrualService)state[0], (AccrualDTO)state[1], (AccrualPeriodDTO)state[2], (LocalDate)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
   }
}
