/*
 * Resumes the rejectOfferTimekeepers body for AspectJ around advice with the stored service, Long
 * and JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeOfferService$AjcClosure55 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        // The body's primitive int is boxed by intObject before it is handed back to the advice.
        return Conversions.intObject(
            SharedFeeOfferService.rejectOfferTimekeepers_aroundBody54(
                service, (Long) state[1], (JoinPoint) state[2]));
    }
}
