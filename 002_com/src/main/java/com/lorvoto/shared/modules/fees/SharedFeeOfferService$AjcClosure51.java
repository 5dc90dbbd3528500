/*
 * Resumes the approveOfferTimekeepers body for AspectJ around advice with the stored service, Long
 * and JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeOfferService$AjcClosure51 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        // The int from the body is boxed by intObject, since run must return an Object.
        return Conversions.intObject(
            SharedFeeOfferService.approveOfferTimekeepers_aroundBody50(
                service, (Long) state[1], (JoinPoint) state[2]));
    }
}
