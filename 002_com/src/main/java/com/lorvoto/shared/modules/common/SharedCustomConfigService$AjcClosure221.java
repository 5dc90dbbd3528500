/*
 * Invokes the real body of getVolumeDiscountCreateByConfig for around advice, using the service,
 * Long argument and join point captured in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure221 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure221(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The values come from state, not from the args parameter, which run leaves unused.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return SharedCustomConfigService.getVolumeDiscountCreateByConfig_aroundBody220((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint);
    }
}
