/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * isAllRelatedSubMattersSelectedForRemoval_aroundBody238.
 */
package com.lorvoto.shared.modules.matters;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure239 extends AroundClosure {
    public SharedMatterService$AjcClosure239(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Five slots: service, Long, List, Long, join point; the boolean result is boxed with
        // Conversions.booleanObject.
        return Conversions.booleanObject(SharedMatterService.isAllRelatedSubMattersSelectedForRemoval_aroundBody238((SharedMatterService) state[0], (Long) state[1], (List) state[2], (Long) state[3], (JoinPoint) state[4]));
    }
}
