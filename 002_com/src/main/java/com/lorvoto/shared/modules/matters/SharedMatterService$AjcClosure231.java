/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * isRootMatterWithRelatedMatterBudget_aroundBody230, the two-Long variant.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure231 extends AroundClosure {
    public SharedMatterService$AjcClosure231(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns a primitive boolean, so Conversions.booleanObject boxes it to fit run's
        // Object return type.
        return Conversions.booleanObject(SharedMatterService.isRootMatterWithRelatedMatterBudget_aroundBody230((SharedMatterService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
