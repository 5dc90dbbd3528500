/*
 * Resumes getMatterReserveGuid_aroundBody50 for around advice, unboxing two captured numbers into
 * the primitive longs the body takes.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterReserveService$AjcClosure51 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Conversions.longValue turns each Number slot into a long, and a null slot yields 0
        // instead of failing.
        return SharedMatterReserveService.getMatterReserveGuid_aroundBody50(aThis, Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
