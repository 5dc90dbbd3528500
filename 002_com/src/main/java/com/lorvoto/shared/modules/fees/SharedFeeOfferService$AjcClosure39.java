/*
 * Resumes the updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval body for AspectJ
 * around advice from the stored service, Long and JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeOfferService$AjcClosure39 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        // The body returns a primitive int, so intObject boxes it into an Integer to fit run's
        // Object return type.
        return Conversions.intObject(
            SharedFeeOfferService.updateOfferTimekeeperNegotiateOrRejectEventOnFeeOfferApproval_aroundBody38(
                service, (Long) state[1], (JoinPoint) state[2]));
    }
}
