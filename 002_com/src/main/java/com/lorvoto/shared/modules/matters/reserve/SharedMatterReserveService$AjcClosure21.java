/*
 * Resumes getMatterReserveClientId_aroundBody20 for around advice, carrying no security context,
 * only the target, a number and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterReserveService$AjcClosure21 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Conversions.longValue unboxes the captured Number in slot 1 into the primitive long the
        // body takes.
        return SharedMatterReserveService.getMatterReserveClientId_aroundBody20(aThis, Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
