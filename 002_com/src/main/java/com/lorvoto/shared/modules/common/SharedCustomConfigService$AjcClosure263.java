/*
 * Proceeds into the body of setWAMActive for around advice, using four state slots: the service, a
 * Long, a boxed boolean and the join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure263 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure263(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        // The join point sits at index 3 here because the extra value takes index 2.
        Object value = state[2];
        Object joinPoint = state[3];

        SharedCustomConfigService.setWAMActive_aroundBody262((SharedCustomConfigService) service, (Long) argument, Conversions.booleanValue(value), (JoinPoint) joinPoint);

        return null;
    }
}
