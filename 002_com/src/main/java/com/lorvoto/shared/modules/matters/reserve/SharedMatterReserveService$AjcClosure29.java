/*
 * Resumes getIndemnityPaymentHistory_aroundBody28 on proceed, passing the service, two Long
 * values, the security context and the join point from state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure29 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // The two Long slots are passed in order, 1 then 2, so swapping them in the constructor
        // array would silently swap the body's arguments.
        return SharedMatterReserveService.getIndemnityPaymentHistory_aroundBody28(aThis, (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
