/*
 * Replays a captured getMatterReserveRecoveryGuidById call with the service, an id, a security
 * context and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original getMatterReserveRecoveryGuidById body.
public class SharedMatterReserveService$AjcClosure81 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.longValue unboxes the id slot because the body takes a primitive long; the
        // other slots are plain casts.
        return SharedMatterReserveService.getMatterReserveRecoveryGuidById_aroundBody80((SharedMatterReserveService) state[0], Conversions.longValue(state[1]), (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
