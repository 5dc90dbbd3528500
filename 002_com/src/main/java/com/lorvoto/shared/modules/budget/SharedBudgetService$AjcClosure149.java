/*
 * Around closure that proceeds into queueMatterByBudgetIdForSolr_aroundBody148 with the captured
 * target and Long id. It returns null because the body is void.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure149 extends AroundClosure {

    public SharedBudgetService$AjcClosure149(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedBudgetService.queueMatterByBudgetIdForSolr_aroundBody148((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
        return null;
    }
}
