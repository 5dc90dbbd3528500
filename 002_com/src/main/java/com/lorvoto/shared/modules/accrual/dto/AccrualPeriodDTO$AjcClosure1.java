/*
 * Carries the arguments of setAccrualName into the around advice; run writes the name to the DTO
 * through setAccrualNameBody and returns null, because the setter is void.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualPeriodDTO$AjcClosure1 extends AroundClosure {
   public AccrualPeriodDTO$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = (Object[])this.state;
      AccrualPeriodDTO dto = (AccrualPeriodDTO)state[0];
      String accrualName = (String)state[1];
      AccrualPeriodDTO.setAccrualNameBody(dto, accrualName, (JoinPoint)state[2]);
      return null;
   }
}
