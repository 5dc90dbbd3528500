/*
 * Resumes the getFeeOfferMostRecentAction body for AspectJ around advice with the stored service,
 * Long, SecurityContext and JoinPoint, returning the body's result.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure9 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the service and slot 3 the JoinPoint; run's own args are not read.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        return SharedFeeOfferService.getFeeOfferMostRecentAction_aroundBody8(
                service, (Long) state[1], (SecurityContext) state[2],
                (JoinPoint) state[3]);
    }
}
