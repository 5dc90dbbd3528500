/*
 * Replays the effective date check for around advice, passing a Date and four Long values from
 * state.
 */
package com.lorvoto.shared.modules.fees;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure31 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The join point is the last entry, at index six.
        return SharedFeeOfferService.checkEffectiveDate_aroundBody30((SharedFeeOfferService)state[0], (Date)state[1], (Long)state[2], (Long)state[3], (Long)state[4], (Long)state[5], (JoinPoint)state[6]);
    }
}
