/*
 * Lets around advice proceed into formatMoneyForAccrualPeriod and returns the body's result as an
 * Object.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure3 extends AroundClosure {
   public SharedAccrualService$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold the target, a Long, the BigDecimal amount, the SecurityContext and the
      // JoinPoint, in that order.
      return SharedAccrualService.formatMoneyForAccrualPeriod_aroundBody2((SharedAccrualService)state[0], (Long)state[1], (BigDecimal)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
