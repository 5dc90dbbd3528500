/*
 * Replays a captured getReserveDocumentsConfig call using the service, Long id, security context
 * and join point from the closure state, in that order.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getReserveDocumentsConfig body.
public class SharedMatterReserveService$AjcClosure75 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure75(Object[] args) {
        // The slot order in this array must match the casts in run.
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedMatterReserveService.getReserveDocumentsConfig_aroundBody74((SharedMatterReserveService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
