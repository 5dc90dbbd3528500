/*
 * Lets AspectJ around advice proceed into getConfigBoolean_aroundBody6, taking the service, a
 * Long, a ClientConfig and the JoinPoint from state in that order.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure7 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed because run returns Object.
        return Conversions.booleanObject(SharedCustomConfigService.getConfigBoolean_aroundBody6((SharedCustomConfigService) state[0], (Long) state[1], (ClientConfig) state[2], (JoinPoint) state[3]));
    }
}
