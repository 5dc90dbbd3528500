/*
 * Lets AspectJ around advice resume isTrackReserveRecoveryConfigEnabled_aroundBody208 with the
 * service, a Long and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure209 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure209(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Targets body 208 rather than 206; the primitive boolean is boxed with
        // Conversions.booleanObject for the advice.
        return Conversions.booleanObject(SharedCustomConfigService.isTrackReserveRecoveryConfigEnabled_aroundBody208((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
