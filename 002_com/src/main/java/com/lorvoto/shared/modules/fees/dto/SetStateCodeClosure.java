/*
 * Bridges SanitizeHtmlAdvice back to FeeOfferCountyDTO's stateCode assignment when the advice
 * proceeds.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStateCodeClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the instance, value and join point from the captured state, not from the args
        // parameter.
        FeeOfferCountyDTO.setStateCodeBody((FeeOfferCountyDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }

    public SetStateCodeClosure(Object[] state) {
        super(state);
    }
}
