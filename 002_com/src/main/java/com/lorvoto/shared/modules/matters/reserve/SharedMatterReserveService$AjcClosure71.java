/*
 * Replays a captured getReserveRecoveryList call with the service, a Long id, a security context
 * and the join point taken from the closure state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getReserveRecoveryList body.
public class SharedMatterReserveService$AjcClosure71 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the body returns is passed straight back.
        return SharedMatterReserveService.getReserveRecoveryList_aroundBody70((SharedMatterReserveService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
