/*
 * Lets AspectJ around advice proceed into canExternalReviewerViewNotes_aroundBody96, taking the
 * service, a Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure97 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed because run must return Object.
        return Conversions.booleanObject(SharedCustomConfigService.canExternalReviewerViewNotes_aroundBody96((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
