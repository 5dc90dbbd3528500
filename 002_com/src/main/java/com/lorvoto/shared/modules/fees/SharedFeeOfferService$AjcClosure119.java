/*
 * Replays a captured copy of an offered fee county for around advice.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure119 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure119(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Any args handed to run are ignored; only the stored state is used.
        SharedFeeOfferService.copyOfferedFeeCounty_aroundBody118((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        return null;
    }
}
