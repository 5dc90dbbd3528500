/*
 * Lets AspectJ around advice proceed into walkUpCustomConfigTree_aroundBody66, the overload taking
 * a Long and a ClientConfig, with the service and JoinPoint also read from state.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure67 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed because run must return Object.
        return Conversions.booleanObject(SharedCustomConfigService.walkUpCustomConfigTree_aroundBody66((SharedCustomConfigService) state[0], (Long) state[1], (ClientConfig) state[2], (JoinPoint) state[3]));
    }
}
