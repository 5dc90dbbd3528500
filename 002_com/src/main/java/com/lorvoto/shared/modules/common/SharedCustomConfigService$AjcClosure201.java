/*
 * Lets AspectJ around advice resume isTrackIndemnityReserveConfigEnabled_aroundBody200 with the
 * service, a Long and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure201 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure201(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Targets body 200 rather than 198; the boolean result is boxed with
        // Conversions.booleanObject for the advice.
        return Conversions.booleanObject(SharedCustomConfigService.isTrackIndemnityReserveConfigEnabled_aroundBody200((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
