/*
 * Resumes the fee offer discount update for around advice; the discount object sits in state ahead
 * of two Long ids.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.dto.FeeOfferDiscount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure121 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure121(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot one must hold a FeeOfferDiscount or the cast throws ClassCastException.
        SharedFeeOfferService.updateFeeOfferDiscount_aroundBody120((SharedFeeOfferService)state[0], (FeeOfferDiscount)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
        return null;
    }
}
