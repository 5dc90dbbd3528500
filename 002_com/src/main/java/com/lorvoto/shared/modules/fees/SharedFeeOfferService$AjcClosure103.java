/*
 * Replays a captured copy of an offered fee node when around advice proceeds, using the state
 * array given to the constructor.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure103 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedFeeOfferService.copyOfferedFeeNode_aroundBody102((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        // Null is returned because the copy call produces no value.
        return null;
    }
}
