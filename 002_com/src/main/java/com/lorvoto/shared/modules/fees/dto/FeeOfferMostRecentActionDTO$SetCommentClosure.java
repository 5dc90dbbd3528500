/*
 * The closure that runs setComment's assignment for FeeOfferMostRecentActionDTO once the
 * sanitizing advice lets the call continue, using the target, value and join point held in its
 * state.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeOfferMostRecentActionDTO$SetCommentClosure extends AroundClosure {
    public FeeOfferMostRecentActionDTO$SetCommentClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state order must be DTO, String, JoinPoint, or these casts throw ClassCastException.
        FeeOfferMostRecentActionDTO.doSetComment((FeeOfferMostRecentActionDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        // Returns null because the wrapped setter is void.
        return null;
    }
}
