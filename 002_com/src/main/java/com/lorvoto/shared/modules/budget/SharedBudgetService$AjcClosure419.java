/*
 * Replays a stored updateBudgetEvent_aroundBody418 call from saved state and returns null because
 * the body yields no value.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure419 extends AroundClosure {
    public SharedBudgetService$AjcClosure419(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 5 hold a Long, an EventType, two Strings and the SecurityContext in the
        // body's parameter order, and slot 6 holds the join point. Swapping the two Strings in the
        // array would not fail a cast but would pass them in reverse.
        SharedBudgetService.updateBudgetEvent_aroundBody418((SharedBudgetService)state[0], (Long)state[1], (EventType)state[2], (String)state[3], (String)state[4], (SecurityContext)state[5], (JoinPoint)state[6]);
        return null;
    }
}
