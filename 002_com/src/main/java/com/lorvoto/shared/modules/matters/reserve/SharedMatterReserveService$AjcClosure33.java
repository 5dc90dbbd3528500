/*
 * Resumes getClientMatterReserveList_aroundBody32 for around advice, where the body takes no
 * argument beyond the security context and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure33 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Slot 1 holds the security context and slot 2 the join point, so state needs at least
        // three entries.
        return SharedMatterReserveService.getClientMatterReserveList_aroundBody32(aThis, (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
