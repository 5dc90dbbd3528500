/*
 * Replays a fee offer discount deletion that takes a single Long id besides the service and join
 * point.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure125 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure125(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedFeeOfferService.deleteFeeOfferDiscount_aroundBody124((SharedFeeOfferService)state[0], (Long)state[1], (JoinPoint)state[2]);
        // Returns null since the body is void.
        return null;
    }
}
