/*
 * Resumes the deleteFeeOfferPaymentPlan body for AspectJ around advice with the stored service,
 * two Longs and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure87 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.deleteFeeOfferPaymentPlan_aroundBody86(
                service, (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
        // The advice receives null, as no result is taken from the body.
        return null;
    }
}
