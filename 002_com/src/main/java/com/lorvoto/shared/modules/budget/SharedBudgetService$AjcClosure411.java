/*
 * Replays updateBudgetHistoryEvent_aroundBody410 with the saved service, a Long, an EventType and
 * the SecurityContext, then the join point at slot 4. It returns null because the body has no
 * result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure411 extends AroundClosure {
    public SharedBudgetService$AjcClosure411(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedBudgetService.updateBudgetHistoryEvent_aroundBody410((SharedBudgetService)state[0], (Long)state[1], (EventType)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
        return null;
    }
}
