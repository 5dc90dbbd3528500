/*
 * Runs the deferred eventComment assignment when the advice proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetEntityFiscalYearEventDTOEventCommentClosure extends AroundClosure {
  public BudgetEntityFiscalYearEventDTOEventCommentClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The args parameter is ignored; state is read back as DTO, comment, join point.
    Object[] state = this.state;
    BudgetEntityFiscalYearEventDTO.setEventCommentBody((BudgetEntityFiscalYearEventDTO) (state[0]), (String) (state[1]), (JoinPoint) (state[2]));
    return null;
  }
}
