/*
 * Resumes the fee offer option details update for around advice, reading four Long values and a
 * BigDecimal from state.
 */
package com.lorvoto.shared.modules.fees;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure127 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure127(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The join point sits in the last slot, index six.
        SharedFeeOfferService.updateFeeOfferOptionDetails_aroundBody126((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (Long)state[4], (BigDecimal)state[5], (JoinPoint)state[6]);
        return null;
    }
}
