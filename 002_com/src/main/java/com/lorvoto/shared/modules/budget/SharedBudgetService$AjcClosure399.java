/*
 * Replays logBudgetContactUpdatedEvent_aroundBody398 with the saved service, a Long, the
 * SecurityContext and the join point from slot 3. It returns the body's result to the proceeding
 * advice.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure399 extends AroundClosure {
    public SharedBudgetService$AjcClosure399(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.logBudgetContactUpdatedEvent_aroundBody398((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
