/*
 * Resumes the offered fee structure event lookup for around advice, returning the body's result.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure15 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State holds the service, a Long id, an EventType and the join point, in that order.
        return SharedFeeOfferService.getOfferedFeeStructureEvent_aroundBody14((SharedFeeOfferService)state[0], (Long)state[1], (EventType)state[2], (JoinPoint)state[3]);
    }
}
