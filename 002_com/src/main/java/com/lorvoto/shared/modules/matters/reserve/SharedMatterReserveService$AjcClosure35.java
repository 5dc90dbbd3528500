/*
 * Lets around advice proceed into deleteIndemnityPayment_aroundBody34 with the target, a Long, the
 * security context and the join point captured in state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure35 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        SharedMatterReserveService.deleteIndemnityPayment_aroundBody34(aThis, (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        // The body has no result, so run hands null back to the advice's proceed call.
        return null;
    }
}
