/*
 * Bridges SanitizeHtmlAdvice back to FeeOfferCountyDTO's statusId assignment when the advice
 * proceeds.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStatusIdClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the instance, value and join point from the captured state, not from the args
        // parameter.
        if (state[0] instanceof GenericFeeOfferDetailsDTO) {
            GenericFeeOfferDetailsDTO.setStatusIdBody((GenericFeeOfferDetailsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
            return null;
        }
        FeeOfferCountyDTO.setStatusIdBody((FeeOfferCountyDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }

    public SetStatusIdClosure(Object[] state) {
        super(state);
    }
}
