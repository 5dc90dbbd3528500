/*
 * Lets around advice resume addMatterReserveChangeReason_aroundBody40, feeding it the
 * change-reason DTO, the security context and the join point from state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure41 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // A null DTO in slot 1 casts without error and reaches the body as null.
        return SharedMatterReserveService.addMatterReserveChangeReason_aroundBody40(aThis, (MatterReserveChangeReasonDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
