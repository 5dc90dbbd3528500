/*
 * Replays a captured getReserveMatterId call, reading the service from slot 0 and the join point
 * from the last slot, slot 3.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getReserveMatterId body.
public class SharedMatterReserveService$AjcClosure73 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Only the captured state is used; the args parameter plays no part.
        Object[] state = this.state;
        return SharedMatterReserveService.getReserveMatterId_aroundBody72((SharedMatterReserveService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
