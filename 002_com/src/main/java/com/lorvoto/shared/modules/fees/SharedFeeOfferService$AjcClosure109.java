/*
 * Carries the arguments of a fee offer rule deletion so around advice can continue it later.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure109 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure109(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Two Long ids and an Integer come from state before the join point.
        SharedFeeOfferService.deleteFeeOfferRule_aroundBody108((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (Integer)state[3], (JoinPoint)state[4]);
        return null;
    }
}
