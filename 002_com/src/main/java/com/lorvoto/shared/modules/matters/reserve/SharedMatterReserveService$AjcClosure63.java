/*
 * Resumes updateMatterReserveContact_aroundBody62 for around advice using the target and the
 * arguments captured in state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure63 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // The target comes from state slot 0 like the other values, so any arguments given to
        // proceed are ignored.
        return SharedMatterReserveService.updateMatterReserveContact_aroundBody62(aThis, (MatterReserveMassActionDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
