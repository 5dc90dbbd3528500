/*
 * Stores the arguments of an around-advised call and, when run, passes them to the List-taking
 * isRootMatterWithRelatedMatterBudget_aroundBody234.
 */
package com.lorvoto.shared.modules.matters;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure235 extends AroundClosure {
    public SharedMatterService$AjcClosure235(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 1 is a raw List here, not a Long, which selects this overload; the boolean result
        // is boxed for run's return.
        return Conversions.booleanObject(SharedMatterService.isRootMatterWithRelatedMatterBudget_aroundBody234((SharedMatterService) state[0], (List) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
