/*
 * Lets AspectJ around advice resume isTrackIndemnityReserveConfigEnabled_aroundBody198 with the
 * service, a Long and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure199 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure199(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.booleanObject boxes the primitive boolean the body returns, and run's
        // argument array is left unread.
        return Conversions.booleanObject(SharedCustomConfigService.isTrackIndemnityReserveConfigEnabled_aroundBody198((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
