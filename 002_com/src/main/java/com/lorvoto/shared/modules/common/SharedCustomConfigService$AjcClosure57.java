/*
 * Lets AspectJ around advice proceed into canCreateVolumeDiscount_aroundBody56, taking the
 * service, a Long and the JoinPoint from the captured state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure57 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed because run must return Object.
        return Conversions.booleanObject(SharedCustomConfigService.canCreateVolumeDiscount_aroundBody56((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
