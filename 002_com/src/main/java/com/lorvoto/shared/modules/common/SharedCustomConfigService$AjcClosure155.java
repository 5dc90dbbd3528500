/*
 * Lets AspectJ around advice resume a call to getMaxFailedLoginAttempts_aroundBody154: run ignores
 * its own argument array and replays the service, Long and JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure155 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure155(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedCustomConfigService.getMaxFailedLoginAttempts_aroundBody154((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
