/*
 * Holds a fee offer timekeeper deletion so around advice can run it later from stored state.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure115 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure115(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Three Long values follow the service in state, then the join point.
        SharedFeeOfferService.deleteFeeOfferTimekeeper_aroundBody114((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
        return null;
    }
}
