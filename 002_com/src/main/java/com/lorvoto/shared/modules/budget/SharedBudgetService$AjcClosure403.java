/*
 * Replays a stored isBudgetKeyMatterAssumptionsRequired_aroundBody402 call with the saved service,
 * BudgetDTO and join point.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure403 extends AroundClosure {
    public SharedBudgetService$AjcClosure403(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body yields a primitive boolean, which Conversions.booleanObject boxes so that run
        // can return it as an Object.
        return Conversions.booleanObject(SharedBudgetService.isBudgetKeyMatterAssumptionsRequired_aroundBody402((SharedBudgetService)state[0], (BudgetDTO)state[1], (JoinPoint)state[2]));
    }
}
