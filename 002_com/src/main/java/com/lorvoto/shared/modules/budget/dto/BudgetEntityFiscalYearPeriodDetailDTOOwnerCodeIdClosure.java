/*
 * Runs the deferred ownerCodeId assignment when the advice proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetEntityFiscalYearPeriodDetailDTOOwnerCodeIdClosure extends AroundClosure {
  public BudgetEntityFiscalYearPeriodDetailDTOOwnerCodeIdClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The args parameter is ignored; state is read back as DTO, value, join point.
    Object[] state = this.state;
    BudgetEntityFiscalYearPeriodDetailDTO.setOwnerCodeIdBody((BudgetEntityFiscalYearPeriodDetailDTO) (state[0]), (String) (state[1]), (JoinPoint) (state[2]));
    return null;
  }
}
