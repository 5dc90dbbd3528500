/*
 * Replays a captured getReserveRecovery call with the service, a Long id, a security context and
 * the join point held in the closure state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getReserveRecovery body.
public class SharedMatterReserveService$AjcClosure85 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned without change.
        return SharedMatterReserveService.getReserveRecovery_aroundBody84((SharedMatterReserveService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
