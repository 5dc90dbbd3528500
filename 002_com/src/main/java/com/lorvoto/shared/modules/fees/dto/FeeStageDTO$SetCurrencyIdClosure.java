/*
 * Closure that performs the deferred assignment for FeeStageDTO.setCurrencyId. Its run method
 * unpacks the target DTO, the currency string and the join point from its captured state, calls
 * setCurrencyIdBody, and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeStageDTO$SetCurrencyIdClosure extends AroundClosure {

    public FeeStageDTO$SetCurrencyIdClosure(Object[] args) {
        super(args);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = super.state;
        FeeStageDTO.setCurrencyIdBody((FeeStageDTO) state[0],
                (java.lang.String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
