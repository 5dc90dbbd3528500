/*
 * Stores the rate DTO's timekeeper name through its static body method, using the target, value
 * and join point captured at construction, whenever the advice proceeds.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RateTimekeeperNameSetterClosure extends AroundClosure{
    public RateTimekeeperNameSetterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FeeOfferTimekeeperRateDTO.setTimekeeperNameBody((FeeOfferTimekeeperRateDTO)state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
