/*
 * Replays a captured getMatterReserveHistory_aroundBody12 call for around advice, reading the
 * target, a Long, the security context and the join point from state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure13 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // The args passed to run are ignored, and every value comes from the array given to the
        // constructor.
        return SharedMatterReserveService.getMatterReserveHistory_aroundBody12(aThis, (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
