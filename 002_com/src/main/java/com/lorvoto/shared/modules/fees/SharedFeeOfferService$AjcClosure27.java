/*
 * Resumes the timekeeper level average rate calculation for around advice, carrying a request
 * object in state.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure27 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot two must hold a TimekeeperRateAverageRequest, after the Long in slot one.
        return SharedFeeOfferService.getTimekeeperLevelAverageRate_aroundBody26((SharedFeeOfferService)state[0], (Long)state[1], (TimekeeperRateAverageRequest)state[2], (JoinPoint)state[3]);
    }
}
