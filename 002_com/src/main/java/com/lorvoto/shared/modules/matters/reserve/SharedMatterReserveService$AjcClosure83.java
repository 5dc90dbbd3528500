/*
 * Replays a captured getMatterReserveRecoveryIdByGuid call, passing the service, a String value, a
 * security context and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getMatterReserveRecoveryIdByGuid body.
public class SharedMatterReserveService$AjcClosure83 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String is cast as stored, so a null slot passes through as null.
        return SharedMatterReserveService.getMatterReserveRecoveryIdByGuid_aroundBody82((SharedMatterReserveService) state[0], (String) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
