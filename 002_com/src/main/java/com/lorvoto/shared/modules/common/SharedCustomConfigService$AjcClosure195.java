/*
 * Lets AspectJ around advice resume isReserveConfigEnabled_aroundBody194 with the service, a Long
 * and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure195 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure195(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's boolean is boxed by Conversions.booleanObject; the state slots must hold
        // service, Long and JoinPoint in order.
        return Conversions.booleanObject(SharedCustomConfigService.isReserveConfigEnabled_aroundBody194((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
