package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetEventChangeLogDTO$SetLawFirmOfficeNameClosure extends AroundClosure {
  public BudgetEventChangeLogDTO$SetLawFirmOfficeNameClosure(Object[] args) {
    super(args);
  }

  /**
   * Reads the target, value and join point from the captured state in that order, then assigns the
   * office name.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    BudgetEventChangeLogDTO.setLawFirmOfficeNameBody((BudgetEventChangeLogDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
