/*
 * Lets AspectJ around advice proceed into canExternalReviewerEditCharges_aroundBody88 with the
 * service, a Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure89 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed because run returns Object.
        return Conversions.booleanObject(SharedCustomConfigService.canExternalReviewerEditCharges_aroundBody88((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
