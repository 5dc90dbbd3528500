/*
 * Proceeds into the real body of isDisplayStateAndCountyEnabled on behalf of around advice, using
 * only the state captured at construction.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure227 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure227(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args given to run are not read; only the stored state feeds the call.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.isDisplayStateAndCountyEnabled_aroundBody226((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
