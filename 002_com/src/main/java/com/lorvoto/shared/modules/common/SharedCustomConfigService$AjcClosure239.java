/*
 * Lets around advice on isWAMActive continue into the method body, and returns the boolean answer
 * boxed as a Boolean.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure239 extends AroundClosure {
    /**
     * The array given here becomes the state that run reads, laid out as service, Long, join
     * point.
     */
    public SharedCustomConfigService$AjcClosure239(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.isWAMActive_aroundBody238((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
