/*
 * Lets AspectJ around advice proceed into canExternalReviewerViewFlags_aroundBody92, reading the
 * service, a Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure93 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed because run returns Object.
        return Conversions.booleanObject(SharedCustomConfigService.canExternalReviewerViewFlags_aroundBody92((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
