/*
 * Proceeds into the real body of canChangeLoginId for around advice, and passes its object result
 * back without conversion.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure247 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure247(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        // The three casts fix the expected state layout: service, Long, join point.
        return SharedCustomConfigService.canChangeLoginId_aroundBody246((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint);
    }
}
