/*
 * Lets around advice continue a captured copy of an offered fee discount using the saved
 * arguments.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure123 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure123(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedFeeOfferService.copyOfferedFeeDiscount_aroundBody122((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        // Null stands in for the void body's result.
        return null;
    }
}
