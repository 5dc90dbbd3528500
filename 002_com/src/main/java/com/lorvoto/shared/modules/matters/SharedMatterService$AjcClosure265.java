/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * hasPendingMCR_aroundBody264.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure265 extends AroundClosure {
    public SharedMatterService$AjcClosure265(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed with Conversions.booleanObject because run must
        // return an Object.
        return Conversions.booleanObject(SharedMatterService.hasPendingMCR_aroundBody264((SharedMatterService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
