/*
 * Performs the assignment behind BudgetMatterDTO.setMatterType when run: it reads the DTO, the
 * value and the join point from its construction state array, calls setMatterTypeBody and returns
 * null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterTypeClosure extends AroundClosure {

  public SetMatterTypeClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object _result = null;
    Object[] _state = super.state;
    BudgetMatterDTO _this = (BudgetMatterDTO) _state[0];
    String _matterType = (String) _state[1];
    JoinPoint thisJoinPointStaticPart = (JoinPoint) _state[2];
    BudgetMatterDTO.setMatterTypeBody(_this, _matterType,
        thisJoinPointStaticPart);
    return _result;
  }

}
