/*
 * Around closure for getBillingCodeList_aroundBody138. Its run casts the saved state back to
 * target, Long and JoinPoint, in the order the caller packed them, and returns the body's result.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure139 extends AroundClosure {

    public SharedBudgetService$AjcClosure139(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedBudgetService.getBillingCodeList_aroundBody138((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
