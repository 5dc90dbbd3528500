/*
 * Around advice on getLawFirmReceiveMessageEmailNotifications reaches the method's underlying body
 * through this closure, which returns the body's result as is.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure217 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure217(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the service, slot 1 the Long argument and slot 2 the join point; any other
        // order makes the casts throw.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return SharedCustomConfigService.getLawFirmReceiveMessageEmailNotifications_aroundBody216((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint);
    }
}
