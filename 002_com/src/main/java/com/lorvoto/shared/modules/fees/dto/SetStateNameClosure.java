/*
 * Bridges SanitizeHtmlAdvice back to FeeOfferCountyDTO's stateName assignment when the advice
 * proceeds.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStateNameClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the instance, value and join point from the captured state, not from the args
        // parameter.
        FeeOfferCountyDTO.setStateNameBody((FeeOfferCountyDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }

    public SetStateNameClosure(Object[] state) {
        super(state);
    }
}
