/*
 * The closure that runs setStatusDesc's assignment for FeeOfferStatusDTO once the sanitizing
 * advice lets the call continue, using its held state.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeOfferStatusDTO$SetStatusDescClosure extends AroundClosure {
    public FeeOfferStatusDTO$SetStatusDescClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state order must be DTO, String, JoinPoint, or these casts fail.
        FeeOfferStatusDTO.doSetStatusDesc((FeeOfferStatusDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
