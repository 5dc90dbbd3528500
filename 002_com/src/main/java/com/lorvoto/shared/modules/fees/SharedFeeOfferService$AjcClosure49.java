/*
 * Resumes the backdateFeeOffer body for AspectJ around advice with the stored service, Long, Date
 * and JoinPoint, returning the body's int result.
 */
package com.lorvoto.shared.modules.fees;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeOfferService$AjcClosure49 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        // intObject boxes the primitive int so it can be returned as Object.
        return Conversions.intObject(
            SharedFeeOfferService.backdateFeeOffer_aroundBody48(
                service, (Long) state[1], (Date) state[2], (JoinPoint) state[3]));
    }
}
