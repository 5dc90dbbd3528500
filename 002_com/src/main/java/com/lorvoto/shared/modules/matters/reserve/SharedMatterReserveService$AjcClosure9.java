/*
 * Replays a captured getMatterReserveList call with the service, a Long id, a security context and
 * the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getMatterReserveList body.
public class SharedMatterReserveService$AjcClosure9 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure9(Object[] args) {
        // The array is kept as the state that run reads.
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedMatterReserveService.getMatterReserveList_aroundBody8((SharedMatterReserveService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
