/*
 * Lets AspectJ around advice resume isFeeOfferTaskFeatureEnabled_aroundBody190 with the service, a
 * Long and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure191 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure191(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.booleanObject boxes the primitive boolean the body returns so it fits run's
        // Object result.
        return Conversions.booleanObject(SharedCustomConfigService.isFeeOfferTaskFeatureEnabled_aroundBody190((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
