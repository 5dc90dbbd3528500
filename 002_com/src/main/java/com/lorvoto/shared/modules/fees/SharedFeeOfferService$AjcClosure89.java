/*
 * Resumes the getPreferredRelationshipPaymentTerms body for AspectJ around advice with the stored
 * service, two Longs and the JoinPoint, returning the body's result.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure89 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure89(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Values come from the stored state; run's args are ignored.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        return SharedFeeOfferService.getPreferredRelationshipPaymentTerms_aroundBody88(
                service, (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
