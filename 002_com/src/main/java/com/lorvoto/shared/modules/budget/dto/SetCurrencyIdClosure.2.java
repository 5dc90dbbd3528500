package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the currencyId setter body when the sanitizing advice proceeds. It always returns null
 * since the setter is void.
 */
public class SetCurrencyIdClosure extends AroundClosure {

  public SetCurrencyIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object _result = null;
    Object[] _state = super.state;
    BudgetMatterDTO _this = (BudgetMatterDTO) _state[0];
    String _currencyId = (String) _state[1];
    JoinPoint thisJoinPointStaticPart = (JoinPoint) _state[2];
    BudgetMatterDTO.setCurrencyIdBody(_this, _currencyId,
        thisJoinPointStaticPart);
    return _result;
  }

}
