/*
 * Lets AspectJ around advice resume isTrackReserveRecoveryConfigEnabled_aroundBody206 with the
 * service, a Long and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure207 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure207(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.booleanObject boxes the body's primitive boolean; only the state captured at
        // construction is read, not run's argument.
        return Conversions.booleanObject(SharedCustomConfigService.isTrackReserveRecoveryConfigEnabled_aroundBody206((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
