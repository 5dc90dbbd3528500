/*
 * Replays a stored call to updateRelatedBudgetMatters_aroundBody362 from its saved state array.
 * Index 0 holds the service, indexes 1 to 4 the arguments, and index 5 the join point.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure363 extends AroundClosure {
    public SharedBudgetService$AjcClosure363(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag at index 3 is kept boxed in the array, so it is unboxed here. The body returns
        // no value, so run gives null.
        SharedBudgetService.updateRelatedBudgetMatters_aroundBody362((SharedBudgetService)state[0], (Long)state[1], (List)state[2], Conversions.booleanValue(state[3]), (SecurityContext)state[4], (JoinPoint)state[5]);
        return null;
    }
}
