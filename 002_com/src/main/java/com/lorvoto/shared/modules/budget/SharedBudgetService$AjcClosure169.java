/*
 * Around closure that proceeds into getBudgetEntityFiscalYear_aroundBody168 with the captured
 * target and Long, and returns the body's result.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure169 extends AroundClosure {

    public SharedBudgetService$AjcClosure169(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedBudgetService.getBudgetEntityFiscalYear_aroundBody168((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
