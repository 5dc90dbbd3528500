/*
 * Around closure that proceeds into getLawFirmOfficesOnMatter_aroundBody186 with a Long and a
 * SecurityContext from state, and returns the body's result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure187 extends AroundClosure {

    public SharedBudgetService$AjcClosure187(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedBudgetService.getLawFirmOfficesOnMatter_aroundBody186((SharedBudgetService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
