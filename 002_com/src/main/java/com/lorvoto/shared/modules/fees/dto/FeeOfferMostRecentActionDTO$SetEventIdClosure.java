/*
 * The closure that runs setEventId's assignment for FeeOfferMostRecentActionDTO once the
 * sanitizing advice lets the call continue, using the target, value and join point held in its
 * state.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeOfferMostRecentActionDTO$SetEventIdClosure extends AroundClosure {
    public FeeOfferMostRecentActionDTO$SetEventIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state order must be DTO, String, JoinPoint, or these casts fail.
        FeeOfferMostRecentActionDTO.doSetEventId((FeeOfferMostRecentActionDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
