/*
 * Lets AspectJ around advice proceed into updateCustomConfig_aroundBody8 with the service, a
 * number, a ClientConfig, a String and the JoinPoint taken from state.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure9 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] holds a boxed value that Conversions.longValue unboxes to the primitive long
        // the body expects. The body is void, so run returns null.
        SharedCustomConfigService.updateCustomConfig_aroundBody8((SharedCustomConfigService) state[0], Conversions.longValue(state[1]), (ClientConfig) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
