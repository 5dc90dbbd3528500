package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the currencyId body with the state captured by setCurrencyId when the advice proceeds.
 */
public class SetCurrencyIdClosure extends AroundClosure {
  
  public SetCurrencyIdClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots follow the array built in the setter: dto, value, join point.
    BudgetTimekeeperDTO dto = (BudgetTimekeeperDTO)state[0];
    String currencyId = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    BudgetTimekeeperDTO.setCurrencyIdBody(dto, currencyId,  thisJoinPoint);
    return null;
  }
}
