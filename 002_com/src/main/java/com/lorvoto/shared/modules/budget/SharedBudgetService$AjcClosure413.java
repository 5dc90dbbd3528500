/*
 * Replays a stored aggregateHistoricalSpendOnBudget_aroundBody412 call using the service, a Long
 * and the SecurityContext from saved state, with the join point at slot 3. It returns null.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure413 extends AroundClosure {
    public SharedBudgetService$AjcClosure413(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedBudgetService.aggregateHistoricalSpendOnBudget_aroundBody412((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
        return null;
    }
}
