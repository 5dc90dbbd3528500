/*
 * Carries the state array that FeeOfferEventDTO.setEventId builds; when SanitizeHtmlAdvice runs
 * it, it writes eventId through setEventId_aroundBody0 using that stored state, not run's
 * argument.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeOfferEventDTO$AjcClosure1 extends AroundClosure {
    public FeeOfferEventDTO$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        FeeOfferEventDTO.setEventId_aroundBody0((FeeOfferEventDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
