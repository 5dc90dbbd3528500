/*
 * Replays a captured isTrackIndemnityReservePaymentsEnabled call with the service, one Long value
 * and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original isTrackIndemnityReservePaymentsEnabled body.
public class SharedMatterReserveService$AjcClosure95 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the body's primitive boolean so it can be returned as an
        // Object.
        return Conversions.booleanObject(SharedMatterReserveService.isTrackIndemnityReservePaymentsEnabled_aroundBody94((SharedMatterReserveService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
