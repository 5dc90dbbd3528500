/*
 * Performs the postponed lawFirmOfficeName write on a LawFirmOfficeBudgetEnforceDTO once the
 * sanitizing advice runs this closure. It casts the target, name and join point out of the state
 * array in the order the setter stored them.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmOfficeBudgetEnforceNameSetterClosure extends AroundClosure {
    public LawFirmOfficeBudgetEnforceNameSetterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Always null, because the wrapped setter returns void.
        Object truthResult= null;
        Object[] state = this.state;
        LawFirmOfficeBudgetEnforceDTO target = (LawFirmOfficeBudgetEnforceDTO) state[0];
        String lawFirmOfficeName= (String) state[1];
        LawFirmOfficeBudgetEnforceDTO.doSetLawFirmOfficeName(target, lawFirmOfficeName, (JoinPoint) state[2]);
        return truthResult;
    }
}
