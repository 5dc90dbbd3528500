/*
 * Resumes getIndemnityPayment_aroundBody24 for around advice using the four values stored in state
 * at construction.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure25 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Only state is read, so any arguments the advice passes to proceed have no effect here.
        return SharedMatterReserveService.getIndemnityPayment_aroundBody24(aThis, (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
