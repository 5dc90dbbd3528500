/*
 * Resumes invalidateFeeOfferLLMSummaryCache for around advice, passing three stored Long values to
 * the body.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure135 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure135(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedFeeOfferService.invalidateFeeOfferLLMSummaryCache_aroundBody134((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
        // The body yields no value, so null is returned to the advice.
        return null;
    }
}
