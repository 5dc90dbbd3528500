/*
 * Around advice uses this closure to run the underlying body of isClientSSOEnabled, which hands
 * back its boolean as a Boolean object.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure253 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure253(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is left unread; the stored state supplies every value.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.isClientSSOEnabled_aroundBody252((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
