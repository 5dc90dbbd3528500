/*
 * Resumes the getFeeOfferStatus body for AspectJ around advice with the stored service, two Longs,
 * a SecurityContext and the JoinPoint, returning the body's result.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure7 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's args are ignored; a mismatched slot order fails on the casts.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        return SharedFeeOfferService.getFeeOfferStatus_aroundBody6(
                service, (Long) state[1], (Long) state[2], (SecurityContext) state[3],
                (JoinPoint) state[4]);
    }
}
