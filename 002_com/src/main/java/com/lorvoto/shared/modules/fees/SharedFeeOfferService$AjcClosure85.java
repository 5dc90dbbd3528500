/*
 * Resumes the updateFeeOfferPaymentPlan body for AspectJ around advice with the stored service,
 * two Longs, a boolean and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeOfferService$AjcClosure85 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure85(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        // booleanValue unboxes slot 3 into a primitive boolean; the result is not used, so run
        // returns null.
        SharedFeeOfferService.updateFeeOfferPaymentPlan_aroundBody84(
                service, (Long) state[1], (Long) state[2],
                Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
