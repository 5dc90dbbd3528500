/*
 * Holds a pending setName call on BudgetLawFirmOfficeDTO, with the DTO, string and join point in
 * its state array. run copies that string into the name field and returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetLawFirmOfficeDTO$AjcClosure1 extends AroundClosure {

    public BudgetLawFirmOfficeDTO$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BudgetLawFirmOfficeDTO.setName_aroundBody0((BudgetLawFirmOfficeDTO) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
