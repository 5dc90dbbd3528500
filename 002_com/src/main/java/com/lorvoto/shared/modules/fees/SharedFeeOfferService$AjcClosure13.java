/*
 * Resumes the fee offer county list query for around advice, returning whatever the body produces.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeOfferService$AjcClosure13 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot four is stored as a boxed Boolean; Conversions.booleanValue unboxes it to match the
        // body's primitive parameter.
        return SharedFeeOfferService.getFeeOfferCountyList_aroundBody12((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
    }
}
