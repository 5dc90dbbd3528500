/*
 * Lets around advice on allowStandardLoginAccess proceed into the method's body, and returns its
 * boolean result wrapped as a Boolean.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure245 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure245(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State, not the args parameter, supplies the service, the Long and the join point.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.allowStandardLoginAccess_aroundBody244((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
