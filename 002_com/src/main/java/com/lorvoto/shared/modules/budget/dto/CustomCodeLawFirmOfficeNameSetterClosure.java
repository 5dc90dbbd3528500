/*
 * Runs the deferred lawFirmOfficeName assignment for CustomCodeBudgetSummaryDTO when the
 * sanitizing advice runs the closure. It takes the target, name and join point from the state
 * array built by the setter.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomCodeLawFirmOfficeNameSetterClosure extends AroundClosure {
    public CustomCodeLawFirmOfficeNameSetterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Always null, because the wrapped setter returns void.
        Object truthResult= null;
        Object[] state = this.state;
        CustomCodeBudgetSummaryDTO target = (CustomCodeBudgetSummaryDTO) state[0];
        String lawFirmOfficeName= (String) state[1];
        CustomCodeBudgetSummaryDTO.doSetLawFirmOfficeName(target, lawFirmOfficeName, (JoinPoint) state[2]);
        return truthResult;
    }
}
