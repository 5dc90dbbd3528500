/*
 * Replays getIndemnityPaymentGuid_aroundBody56 when around advice proceeds, unboxing two captured
 * numbers for the body.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterReserveService$AjcClosure57 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure57(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Each slot must hold a Number, since a non-numeric value makes Conversions.longValue
        // throw ClassCastException.
        return SharedMatterReserveService.getIndemnityPaymentGuid_aroundBody56(aThis, Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
