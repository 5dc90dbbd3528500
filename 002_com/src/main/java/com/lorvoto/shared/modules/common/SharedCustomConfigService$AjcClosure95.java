/*
 * Lets AspectJ around advice proceed into updateExternalReviewerViewFlags_aroundBody94 with the
 * service, a Long and a boolean held in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure95 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flag in state[2] is unboxed before the call. The body returns nothing, so run
        // returns null.
        SharedCustomConfigService.updateExternalReviewerViewFlags_aroundBody94((SharedCustomConfigService) state[0], (Long) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
