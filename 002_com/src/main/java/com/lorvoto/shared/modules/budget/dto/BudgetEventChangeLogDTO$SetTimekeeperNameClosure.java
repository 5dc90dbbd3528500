package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetEventChangeLogDTO$SetTimekeeperNameClosure extends AroundClosure {
  public BudgetEventChangeLogDTO$SetTimekeeperNameClosure(Object[] args) {
    super(args);
  }

  /**
   * Reads the target, value and join point from the captured state, then assigns the timekeeper
   * name.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    BudgetEventChangeLogDTO.setTimekeeperNameBody((BudgetEventChangeLogDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
