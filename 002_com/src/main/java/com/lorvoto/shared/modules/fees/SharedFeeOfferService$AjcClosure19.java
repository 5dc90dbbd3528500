/*
 * Resumes the currencies lookup for around advice using one stored Long beside the service and
 * join point.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure19 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's result is returned unchanged.
        return SharedFeeOfferService.getCurrencies_aroundBody18((SharedFeeOfferService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
