/*
 * Replays getIndemnityPaymentList_aroundBody22 on proceed, taking the service, a Long, the
 * security context and the join point from the closure's state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure23 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // The order of the state slots must match the order in which the constructor array was
        // filled.
        return SharedMatterReserveService.getIndemnityPaymentList_aroundBody22(aThis, (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
