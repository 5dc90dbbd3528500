/*
 * Lets AspectJ around advice proceed into updateBetaEnhancementFlagConfig_aroundBody454, passing a
 * service, a String and a boolean.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure455 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure455(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flag is unboxed from state[2]. The body returns nothing, so run returns null.
        SharedCustomConfigService.updateBetaEnhancementFlagConfig_aroundBody454((SharedCustomConfigService) args[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
