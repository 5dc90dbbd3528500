/*
 * Lets around advice continue the timekeeper rate history lookup with arguments stored at
 * construction.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure25 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Three Long values fill slots one to three; the join point is in slot four.
        return SharedFeeOfferService.getTimekeeperRateHistory_aroundBody24((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
