/*
 * Lets AspectJ around advice proceed into updateExternalReviewerEditCharges_aroundBody90, passing
 * the service, a Long and a boolean from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure91 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[2] is unboxed to a primitive boolean. The body is void, so run returns null.
        SharedCustomConfigService.updateExternalReviewerEditCharges_aroundBody90((SharedCustomConfigService) state[0], (Long) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
