/*
 * Performs the assignment behind BudgetMatterDTO.setMatterTitle when run: it reads the DTO, the
 * value and the join point from its construction state array, calls setMatterTitleBody and returns
 * null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterTitleClosure extends AroundClosure {

  public SetMatterTitleClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object _result = null;
    Object[] _state = super.state;
    BudgetMatterDTO _this = (BudgetMatterDTO) _state[0];
    String _matterTitle = (String) _state[1];
    JoinPoint thisJoinPointStaticPart = (JoinPoint) _state[2];
    BudgetMatterDTO.setMatterTitleBody(_this, _matterTitle,
        thisJoinPointStaticPart);
    return _result;
  }

}
