/*
 * Replays a stored getBudgetTemplateListForMassAction_aroundBody390 call from saved state and
 * returns its result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure391 extends AroundClosure {
    public SharedBudgetService$AjcClosure391(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List at slot 1 is cast raw, so its element type is not checked here. Slots 2 to 4
        // hold a Long, the SecurityContext and the join point.
        return SharedBudgetService.getBudgetTemplateListForMassAction_aroundBody390((SharedBudgetService)state[0], (List)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
    }
}
