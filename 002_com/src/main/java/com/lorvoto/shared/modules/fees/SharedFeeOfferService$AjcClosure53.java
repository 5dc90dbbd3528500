/*
 * Resumes the approveResubmittedTimekeeper body for AspectJ around advice with the stored service,
 * three Longs, a String and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure53 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slot 0 is the service and slot 5 the JoinPoint; the slots between hold the arguments in
        // body order.
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.approveResubmittedTimekeeper_aroundBody52(
                service, (Long) state[1], (Long) state[2], (Long) state[3],
                (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
