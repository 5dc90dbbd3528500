/*
 * Replays a captured getMatterReserve call using the service, a Long id and a security context
 * held in the closure state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getMatterReserve body.
public class SharedMatterReserveService$AjcClosure7 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure7(Object[] args) {
        // The array becomes the closure state that run reads later.
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedMatterReserveService.getMatterReserve_aroundBody6((SharedMatterReserveService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
