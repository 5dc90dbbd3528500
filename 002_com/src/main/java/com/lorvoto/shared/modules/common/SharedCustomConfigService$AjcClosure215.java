/*
 * Runs the real body of getEmailSchedule when around advice proceeds, and passes back whatever
 * object it returns unchanged.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure215 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure215(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The incoming args array is never read; the call reuses the values stored at
        // construction.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return SharedCustomConfigService.getEmailSchedule_aroundBody214((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint);
    }
}
