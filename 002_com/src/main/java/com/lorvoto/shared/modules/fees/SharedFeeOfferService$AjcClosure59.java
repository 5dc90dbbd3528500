/*
 * Resumes the adjustOfferInterval body for AspectJ around advice with the stored service, Long and
 * JoinPoint, returning the body's result unchanged.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure59 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's own args are ignored; every value comes from the stored state.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        return SharedFeeOfferService.adjustOfferInterval_aroundBody58(
                service, (Long) state[1], (JoinPoint) state[2]);
    }
}
