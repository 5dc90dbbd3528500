/*
 * Packages one budget code assignment so the HTML sanitizing advice can run it later; run unpacks
 * the stored instance and value, then assigns through the static body.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetEventChangeLogDTO$SetBudgetCodeClosure extends AroundClosure {
  public BudgetEventChangeLogDTO$SetBudgetCodeClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    BudgetEventChangeLogDTO.setBudgetCodeBody((BudgetEventChangeLogDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
