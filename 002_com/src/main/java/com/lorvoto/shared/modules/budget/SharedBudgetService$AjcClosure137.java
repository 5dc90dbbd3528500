/*
 * AspectJ around closure that, when advice proceeds, calls getBudgetTemplateCodes_aroundBody136
 * with the target and Long from state slots 0 and 1, and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure137 extends AroundClosure {

    public SharedBudgetService$AjcClosure137(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedBudgetService.getBudgetTemplateCodes_aroundBody136((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
