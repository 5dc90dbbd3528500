/*
 * Holds a pending setStatusDescription call, with the DTO, string and join point in its state
 * array. run copies that string into the DTO's statusDescription and returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetLawFirmOfficeDTO$AjcClosure5 extends AroundClosure {

    public BudgetLawFirmOfficeDTO$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BudgetLawFirmOfficeDTO.setStatusDescription_aroundBody4((BudgetLawFirmOfficeDTO) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
