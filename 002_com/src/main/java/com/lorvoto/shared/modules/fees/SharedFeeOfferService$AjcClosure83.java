/*
 * Resumes the deleteFeeOfferPayments body for AspectJ around advice with the stored service, two
 * Longs, a raw Set and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure83 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        // The Set is cast raw, so its element type is not checked here.
        SharedFeeOfferService.deleteFeeOfferPayments_aroundBody82(
                service, (Long) state[1], (Long) state[2], (Set) state[3],
                (JoinPoint) state[4]);
        return null;
    }
}
