/*
 * Resumes the updateFeeOfferExternalFeeOfferID body for AspectJ around advice with the stored
 * service, Long, String and JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure63 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match the body's parameters, or a cast throws ClassCastException.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.updateFeeOfferExternalFeeOfferID_aroundBody62(
                service, (Long) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
