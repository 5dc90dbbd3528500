/*
 * Resumes the voidFeeOfferStatus body for AspectJ around advice with the stored service, Long and
 * JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure65 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.voidFeeOfferStatus_aroundBody64(
                service, (Long) state[1], (JoinPoint) state[2]);
        // The advice gets null, as no result is taken from the body.
        return null;
    }
}
