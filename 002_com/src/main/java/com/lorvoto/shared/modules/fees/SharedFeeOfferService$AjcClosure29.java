/*
 * Replays the fee offer notes lookup for around advice with one stored Long id.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure29 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Returns the body's result as is; args is unused.
        return SharedFeeOfferService.getFeeOfferNotes_aroundBody28((SharedFeeOfferService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
