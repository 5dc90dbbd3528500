/*
 * The closure that runs setTimekeepersStatusId's assignment for FeeOfferStatusDTO once the
 * sanitizing advice lets the call continue, using its held state.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeOfferStatusDTO$SetTimekeepersStatusIdClosure extends AroundClosure {
    public FeeOfferStatusDTO$SetTimekeepersStatusIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state order must be DTO, String, JoinPoint, or these casts fail.
        FeeOfferStatusDTO.doSetTimekeepersStatusId((FeeOfferStatusDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
