/*
 * Resumes the lookup of a timekeeper's last approved rate for around advice, returning its result.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure23 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Reads the service, two Long values and the join point from state.
        return SharedFeeOfferService.getTimekeepersLastApprovedRate_aroundBody22((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
