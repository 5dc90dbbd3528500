/*
 * Runs the deferred matterContactOffice assignment when the advice proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetEntityFiscalYearActionDetailDTOMatterContactOfficeClosure extends AroundClosure {
  public BudgetEntityFiscalYearActionDetailDTOMatterContactOfficeClosure(
      Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The args parameter is ignored; state holds the DTO, value and join point as packed by
    // setMatterContactOffice.
    Object[] state = this.state;
    BudgetEntityFiscalYearActionDetailDTO.setMatterContactOfficeBody((BudgetEntityFiscalYearActionDetailDTO) (state[0]), (String) (state[1]), (JoinPoint) (state[2]));
    return null;
  }
}
