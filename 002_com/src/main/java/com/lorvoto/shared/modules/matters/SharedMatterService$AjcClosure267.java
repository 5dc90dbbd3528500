/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * hasMatterEvent_aroundBody266.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure267 extends AroundClosure {
    public SharedMatterService$AjcClosure267(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 2 holds an EventType value; the body's primitive boolean result is boxed with
        // Conversions.booleanObject for run's Object return.
        return Conversions.booleanObject(SharedMatterService.hasMatterEvent_aroundBody266((SharedMatterService) state[0], (Long) state[1], (EventType) state[2], (JoinPoint) state[3]));
    }
}
