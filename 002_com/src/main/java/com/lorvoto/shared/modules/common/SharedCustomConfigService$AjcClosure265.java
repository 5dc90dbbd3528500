/*
 * Lets around advice on setSSORedirectUrl proceed into its body with the service, a Long, a String
 * value and the join point taken from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure265 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure265(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object value = state[2];
        Object joinPoint = state[3];

        SharedCustomConfigService.setSSORedirectUrl_aroundBody264((SharedCustomConfigService) service, (Long) argument, (String) value, (JoinPoint) joinPoint);

        // The body returns nothing, so run reports null to the advice.
        return null;
    }
}
