/*
 * Around closure that runs removeLawFirmOfficeFromBudgetsOnMatter_aroundBody184 with the captured
 * target, two Longs and a SecurityContext. It returns null because the body is void.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure185 extends AroundClosure {

    public SharedBudgetService$AjcClosure185(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedBudgetService.removeLawFirmOfficeFromBudgetsOnMatter_aroundBody184((SharedBudgetService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return null;
    }
}
