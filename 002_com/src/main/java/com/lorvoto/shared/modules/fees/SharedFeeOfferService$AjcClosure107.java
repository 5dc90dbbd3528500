/*
 * Resumes a captured copy of an offered fee rule; the constructor's array becomes the closure
 * state that run reads.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure107 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The args passed to run are not used here.
        SharedFeeOfferService.copyOfferedFeeRule_aroundBody106((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        return null;
    }
}
