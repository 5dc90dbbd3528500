/*
 * Resumes a captured copy of an offered fee timekeeper when around advice proceeds.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure113 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedFeeOfferService.copyOfferedFeeTimekeeper_aroundBody112((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        // Nothing comes back from the body, so null is returned.
        return null;
    }
}
