/*
 * Lets around advice proceed into updateIndemnityPayment_aroundBody18, feeding it the service, the
 * payment DTO, the security context and the join point held in state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure19 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Whatever the body returns goes back unchanged to the advice's proceed call.
        return SharedMatterReserveService.updateIndemnityPayment_aroundBody18(aThis, (IndemnityPaymentDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
