/*
 * Performs the postponed rulesetName write on a LawFirmOfficeBudgetEnforceDTO once the sanitizing
 * advice runs this closure. It pulls the target, ruleset name and join point from the state array
 * in setter order.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmOfficeBudgetRulesetNameSetterClosure extends AroundClosure {
    public LawFirmOfficeBudgetRulesetNameSetterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Always null, because the wrapped setter returns void.
        Object truthResult= null;
        Object[] state = this.state;
        LawFirmOfficeBudgetEnforceDTO target = (LawFirmOfficeBudgetEnforceDTO) state[0];
        String rulesetName= (String) state[1];
        LawFirmOfficeBudgetEnforceDTO.doSetRulesetName(target, rulesetName, (JoinPoint) state[2]);
        return truthResult;
    }
}
