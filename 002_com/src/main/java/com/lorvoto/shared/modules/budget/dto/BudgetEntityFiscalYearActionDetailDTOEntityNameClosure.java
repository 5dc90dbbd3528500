/*
 * Runs the deferred entityName assignment when the advice proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetEntityFiscalYearActionDetailDTOEntityNameClosure extends AroundClosure {
  public BudgetEntityFiscalYearActionDetailDTOEntityNameClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The args parameter is ignored; state holds the DTO, value and join point in the order the
    // setter packed them.
    Object[] state = this.state;
    BudgetEntityFiscalYearActionDetailDTO.setEntityNameBody((BudgetEntityFiscalYearActionDetailDTO) (state[0]), (String) (state[1]), (JoinPoint) (state[2]));
    return null;
  }
}
