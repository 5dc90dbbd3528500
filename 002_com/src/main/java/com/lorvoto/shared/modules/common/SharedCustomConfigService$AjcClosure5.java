/*
 * Lets AspectJ around advice proceed into getConfigLong_aroundBody4 with the service, a Long and a
 * ClientConfig taken from state.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure5 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The args parameter of run is not read. Every value comes from the state array captured
        // by the constructor.
        return SharedCustomConfigService.getConfigLong_aroundBody4((SharedCustomConfigService) state[0], (Long) state[1], (ClientConfig) state[2], (JoinPoint) state[3]);
    }
}
