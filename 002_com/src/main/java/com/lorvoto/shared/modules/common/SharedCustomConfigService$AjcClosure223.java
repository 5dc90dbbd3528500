/*
 * Carries the service, a Long argument and the join point so that around advice can proceed into
 * the body of isDisplayTimekeeperDiversityMetricFieldsEnabled and receive its result.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure223 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure223(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        // The primitive boolean is boxed by Conversions.booleanObject because run must return
        // Object.
        return Conversions.booleanObject(SharedCustomConfigService.isDisplayTimekeeperDiversityMetricFieldsEnabled_aroundBody222((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
