/*
 * Resumes the getFeeOfferPaymentPlan body for AspectJ around advice with the stored service, two
 * Longs and the JoinPoint, returning the body's result.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure77 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's own args are never read.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        return SharedFeeOfferService.getFeeOfferPaymentPlan_aroundBody76(
                service, (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
