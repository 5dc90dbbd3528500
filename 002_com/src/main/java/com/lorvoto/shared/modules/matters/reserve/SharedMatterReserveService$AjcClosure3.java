/*
 * Replays a captured updateMatterReserve_aroundBody2 call when around advice proceeds, taking
 * every argument from the state array.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure3 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target here comes from state slot 0, so the closure always acts on the instance
        // captured at construction.
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        return SharedMatterReserveService.updateMatterReserve_aroundBody2(aThis, (MatterReserveDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
