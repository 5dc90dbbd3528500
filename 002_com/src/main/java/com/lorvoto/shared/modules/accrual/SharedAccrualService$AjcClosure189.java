/*
 * Lets around advice proceed into calculateFiscalPeriodDateSpans, passing two LocalDate values,
 * the dates-of-service config and the SecurityContext, and returns the body's result.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.security.SecurityContext;

import java.time.LocalDate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAccrualService$AjcClosure189 extends AroundClosure {
   public SharedAccrualService$AjcClosure189(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body takes a primitive boolean, and state can only hold objects, so state[5] holds it
      // boxed and Conversions.booleanValue unwraps it before the call.
      return SharedAccrualService.calculateFiscalPeriodDateSpans_aroundBody188((SharedAccrualService)state[0], (LocalDate)state[1], (LocalDate)state[2], (AccrualDatesOfServiceConfig)state[3], (SecurityContext)state[4], Conversions.booleanValue(state[5]), (JoinPoint)state[6]);
   }
}
