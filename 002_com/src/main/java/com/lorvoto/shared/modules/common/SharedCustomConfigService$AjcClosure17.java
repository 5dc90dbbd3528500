/*
 * Lets AspectJ around advice resume deleteCustomConfig_aroundBody16 with the service, a long
 * value, a ClientConfig and the JoinPoint from the closure state.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure17 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot one is unboxed to long and slot two cast to ClientConfig; the body returns nothing,
        // so run yields null.
        SharedCustomConfigService.deleteCustomConfig_aroundBody16((SharedCustomConfigService) state[0], Conversions.longValue(state[1]), (ClientConfig) state[2], (JoinPoint) state[3]);
        return null;
    }
}
