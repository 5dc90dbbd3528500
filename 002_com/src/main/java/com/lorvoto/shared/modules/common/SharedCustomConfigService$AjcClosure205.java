/*
 * Lets AspectJ around advice resume isTrackIndemnityReservePaymentConfigEnabled_aroundBody204 with
 * the service, a Long and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure205 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure205(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Targets body 204 rather than 202; the boolean result is boxed before being returned as
        // an Object.
        return Conversions.booleanObject(SharedCustomConfigService.isTrackIndemnityReservePaymentConfigEnabled_aroundBody204((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
