/*
 * Lets a proceeding call on isClientActive reach its static body, converting between the boxed
 * values held in state and the body's primitive long argument and boolean result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure29 extends AroundClosure {
    public SharedEntityService$AjcClosure29(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // Conversions.longValue unboxes state[1], and Conversions.booleanObject boxes the result,
        // because run deals only in Objects.
        return Conversions.booleanObject(SharedEntityService.isClientActive_aroundBody28(
                (SharedEntityService) state[0],
                Conversions.longValue(state[1]),
                (JoinPoint) state[2]
        ));
    }
}
