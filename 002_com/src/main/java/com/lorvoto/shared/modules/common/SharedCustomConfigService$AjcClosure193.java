/*
 * Lets AspectJ around advice resume isFeeOfferNegotiationFeatureEnabled_aroundBody192 with the
 * service, a Long and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure193 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure193(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed with Conversions.booleanObject before being handed
        // back to the advice.
        return Conversions.booleanObject(SharedCustomConfigService.isFeeOfferNegotiationFeatureEnabled_aroundBody192((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
