/*
 * Wraps a captured updateMatterReserveContact_aroundBody60 call so around advice can resume it,
 * supplying the mass-action DTO, the security context and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure61 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // the target is taken from the proceed arguments, not from the captured state
        SharedMatterReserveService aThis = (SharedMatterReserveService) args[0];

        // The DTO, the security context and the join point still come from state slots 1 to 3, so
        // only the target depends on what proceed passes in.
        return SharedMatterReserveService.updateMatterReserveContact_aroundBody60(aThis, (MatterReserveMassActionDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
