/*
 * Lets AspectJ around advice resume isTrackIndemnityReservePaymentConfigEnabled_aroundBody202 with
 * the service, a Long and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure203 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure203(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean is boxed by Conversions.booleanObject; the slot casts depend on
        // the constructor's array order.
        return Conversions.booleanObject(SharedCustomConfigService.isTrackIndemnityReservePaymentConfigEnabled_aroundBody202((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
