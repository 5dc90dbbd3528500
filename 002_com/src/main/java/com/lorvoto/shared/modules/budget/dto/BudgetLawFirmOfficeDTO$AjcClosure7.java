/*
 * Holds a pending setBudgetTitle call on BudgetLawFirmOfficeDTO, with the DTO, string and join
 * point in its state array. run copies that string into budgetTitle and returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetLawFirmOfficeDTO$AjcClosure7 extends AroundClosure {

    public BudgetLawFirmOfficeDTO$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BudgetLawFirmOfficeDTO.setBudgetTitle_aroundBody6((BudgetLawFirmOfficeDTO) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
