/*
 * Around closure that runs deleteBudget_aroundBody140 on the captured target, Long and
 * SecurityContext.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure141 extends AroundClosure {

    public SharedBudgetService$AjcClosure141(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedBudgetService.deleteBudget_aroundBody140((SharedBudgetService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        // The body returns nothing, so null is handed back to satisfy run's Object return type.
        return null;
    }
}
