/*
 * Replays the isClientIdExtFeeOfferIdExists check for around advice, using a Long and a String
 * from state.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeOfferService$AjcClosure133 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure133(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed by Conversions.booleanObject so it can travel back through
        // run's Object return.
        return Conversions.booleanObject(SharedFeeOfferService.isClientIdExtFeeOfferIdExists_aroundBody132((SharedFeeOfferService)state[0], (Long)state[1], (String)state[2], (JoinPoint)state[3]));
    }
}
