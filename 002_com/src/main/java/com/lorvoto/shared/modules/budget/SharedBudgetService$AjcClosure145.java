/*
 * Around closure whose run passes the captured target and Long to
 * queueBudgetObjectForSolr_aroundBody144. The body is void, so run returns null to the advice.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure145 extends AroundClosure {

    public SharedBudgetService$AjcClosure145(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedBudgetService.queueBudgetObjectForSolr_aroundBody144((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
        return null;
    }
}
