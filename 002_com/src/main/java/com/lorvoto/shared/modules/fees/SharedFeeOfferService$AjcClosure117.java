/*
 * Resumes a captured copy of offered fee option details, calling the body with the state saved at
 * construction.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure117 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure117(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedFeeOfferService.copyOfferedFeeOptDetail_aroundBody116((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        // The body is void, so run returns null.
        return null;
    }
}
