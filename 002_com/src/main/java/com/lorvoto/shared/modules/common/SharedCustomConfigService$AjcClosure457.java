/*
 * Lets AspectJ around advice proceed into updateBetaEnhancementFlagConfig_aroundBody456 with the
 * service, String and boolean held in the captured state array.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure457 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure457(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[2] is unboxed to a primitive boolean. The body is void, so run returns null.
        SharedCustomConfigService.updateBetaEnhancementFlagConfig_aroundBody456((SharedCustomConfigService) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
