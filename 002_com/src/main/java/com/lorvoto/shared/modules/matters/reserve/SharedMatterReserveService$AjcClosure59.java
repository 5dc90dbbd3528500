/*
 * Lets around advice resume getIndemnityPaymentId_aroundBody58 with an unboxed long, a String and
 * the join point from state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterReserveService$AjcClosure59 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // The String in slot 2 is cast directly, so a null value reaches the body unchanged.
        return SharedMatterReserveService.getIndemnityPaymentId_aroundBody58(aThis, Conversions.longValue(state[1]), (String) state[2], (JoinPoint) state[3]);
    }
}
