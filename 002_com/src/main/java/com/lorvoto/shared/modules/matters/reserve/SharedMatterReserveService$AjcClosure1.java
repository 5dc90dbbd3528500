/*
 * Wraps a captured call to updateMatterReserve_aroundBody0 as an AspectJ AroundClosure, so around
 * advice can resume the call when it proceeds.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure1 extends AroundClosure {

    /**
     * The array given here becomes the inherited state field that run reads.
     */
    public SharedMatterReserveService$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // the target is taken from the proceed arguments, not from the captured state
        SharedMatterReserveService aThis = (SharedMatterReserveService) args[0];

        // State slots 1 to 3 supply the DTO, the security context and the join point; a slot of
        // another type makes its cast throw ClassCastException.
        return SharedMatterReserveService.updateMatterReserve_aroundBody0(aThis, (MatterReserveDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
