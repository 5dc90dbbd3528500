/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * isAllImmediateChildsSelected_aroundBody242.
 */
package com.lorvoto.shared.modules.matters;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure243 extends AroundClosure {
    public SharedMatterService$AjcClosure243(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Unlike the move-action variant, the List comes after two Longs; the boolean result is
        // boxed with Conversions.booleanObject.
        return Conversions.booleanObject(SharedMatterService.isAllImmediateChildsSelected_aroundBody242((SharedMatterService) state[0], (Long) state[1], (Long) state[2], (List) state[3], (JoinPoint) state[4]));
    }
}
