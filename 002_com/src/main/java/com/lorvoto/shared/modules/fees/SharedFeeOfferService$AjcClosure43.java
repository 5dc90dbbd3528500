/*
 * Resumes the updateOfferTimekeeperRejectEventForTimeKeeper body for AspectJ around advice,
 * replaying the stored service, three Longs and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure43 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order must match the body's parameters, with slot 0 the service and slot 4 the
        // JoinPoint, or a cast throws ClassCastException.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.updateOfferTimekeeperRejectEventForTimeKeeper_aroundBody42(
                service, (Long) state[1], (Long) state[2], (Long) state[3],
                (JoinPoint) state[4]);
        return null;
    }
}
