/*
 * Holds a pending setFiscalYear call on BudgetMassActionDTO, with the DTO, string and join point
 * in its state array. run copies that string into fiscalYear and returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetMassActionDTO$AjcClosure1 extends AroundClosure {

    public BudgetMassActionDTO$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BudgetMassActionDTO.setFiscalYear_aroundBody0((BudgetMassActionDTO) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
