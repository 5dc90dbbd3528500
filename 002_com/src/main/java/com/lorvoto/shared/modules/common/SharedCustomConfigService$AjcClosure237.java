/*
 * Carries what around advice needs to proceed into the real body of isSSOActive: the service
 * instance, a Long argument and the join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure237 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure237(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is unused, so the call always sees the state from construction.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.isSSOActive_aroundBody236((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
