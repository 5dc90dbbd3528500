/*
 * Carries out the delayed lawFirmOfficeName assignment on a LifeOfMatterBudgetAmountDTO when the
 * sanitizing advice runs the closure. It casts the target, name and join point out of the captured
 * state array.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LifeOfMatterLawFirmOfficeNameSetterClosure extends AroundClosure {
    public LifeOfMatterLawFirmOfficeNameSetterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Always null, because the wrapped setter returns void.
        Object truthResult= null;
        Object[] state = this.state;
        LifeOfMatterBudgetAmountDTO target = (LifeOfMatterBudgetAmountDTO) state[0];
        String lawFirmOfficeName= (String) state[1];
        LifeOfMatterBudgetAmountDTO.doSetLawFirmOfficeName(target, lawFirmOfficeName, (JoinPoint) state[2]);
        return truthResult;
    }
}
