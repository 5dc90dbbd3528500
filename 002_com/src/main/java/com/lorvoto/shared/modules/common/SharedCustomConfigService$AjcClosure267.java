/*
 * Proceeds into the body of getSSORedirectUrl for around advice, and returns whatever object it
 * produces without conversion.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure267 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure267(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the service, 1 the Long argument and 2 the join point.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return SharedCustomConfigService.getSSORedirectUrl_aroundBody266((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint);
    }
}
