/*
 * AroundClosure for BudgetSummaryDTO.setCurrencyId. Its run ignores args and passes the captured
 * target, currency id and join point, in slot order, to setCurrencyIdBody.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetSummaryDTO$SetCurrencyIdClosure extends AroundClosure {
    public BudgetSummaryDTO$SetCurrencyIdClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        BudgetSummaryDTO.setCurrencyIdBody((BudgetSummaryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
