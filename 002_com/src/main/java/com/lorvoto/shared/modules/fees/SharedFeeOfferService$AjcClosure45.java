/*
 * Resumes the undoTimekeeperRejection body for AspectJ around advice with the stored service, two
 * Longs and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure45 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.undoTimekeeperRejection_aroundBody44(
                service, (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
        // Nothing from the body is passed back, so the advice receives null.
        return null;
    }
}
