/*
 * Runs the deferred currenyId assignment for CustomCodeBudgetSummaryDTO when the sanitizing advice
 * runs the closure. It unpacks the target, value and join point that the setter packed into the
 * closure's state.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomCodeCurrenyIdSetterClosure extends AroundClosure {
    public CustomCodeCurrenyIdSetterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Always null, because the wrapped setter returns void.
        Object truthResult= null;
        Object[] state = this.state;
        CustomCodeBudgetSummaryDTO target = (CustomCodeBudgetSummaryDTO) state[0];
        String currenyId= (String) state[1];
        CustomCodeBudgetSummaryDTO.doSetCurrenyId(target, currenyId, (JoinPoint) state[2]);
        return truthResult;
    }
}
