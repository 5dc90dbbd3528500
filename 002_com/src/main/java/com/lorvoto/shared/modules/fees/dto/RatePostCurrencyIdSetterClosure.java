/*
 * Stores the post-offer currency id through the DTO's static body method, using the target, value
 * and join point captured at construction, whenever the advice proceeds.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RatePostCurrencyIdSetterClosure extends AroundClosure{
    public RatePostCurrencyIdSetterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FeeOfferTimekeeperRateDTO.setPostCurrencyIdBody((FeeOfferTimekeeperRateDTO)state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
