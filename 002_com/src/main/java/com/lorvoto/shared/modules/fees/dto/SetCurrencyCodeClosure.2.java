package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyCodeClosure extends AroundClosure {
    public SetCurrencyCodeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the dto, value and join point from state slots 0, 1 and 2, as setCurrencyCode
        // packed them.
        GenericFeeOfferDetailsDTO.setCurrencyCodeBody((GenericFeeOfferDetailsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
