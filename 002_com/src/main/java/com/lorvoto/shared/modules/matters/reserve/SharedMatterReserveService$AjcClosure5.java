/*
 * Lets around advice resume getMatterReserve_aroundBody4, taking the service, a Long, a
 * MatterReserveType, the security context and the join point from state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure5 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Slots 1 to 4 follow the body's parameter order, and because the Long is cast rather than
        // unboxed, a null passes through.
        return SharedMatterReserveService.getMatterReserve_aroundBody4(aThis, (Long) state[1], (MatterReserveType) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
