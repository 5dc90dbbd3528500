/*
 * Holds the saved service, two Long arguments and join point for
 * isRelatedMatterBudgetExists_aroundBody360, and replays that call when run is invoked. The body's
 * primitive boolean answer is boxed because run must return an Object.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure361 extends AroundClosure {
    public SharedBudgetService$AjcClosure361(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SharedBudgetService.isRelatedMatterBudgetExists_aroundBody360((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]));
    }
}
