/*
 * Lets around advice resume the fee offer rule update by calling the body method with the
 * arguments saved in state.
 */
package com.lorvoto.shared.modules.fees;

import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure105 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots three to six carry an Integer, two Dates and a BigDecimal; the join point comes
        // last.
        SharedFeeOfferService.updateFeeOfferRule_aroundBody104((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (Integer)state[3], (Date)state[4], (Date)state[5], (BigDecimal)state[6], (JoinPoint)state[7]);
        return null;
    }
}
