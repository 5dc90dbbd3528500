/*
 * Resumes the markTimekeepersAsApproved body for AspectJ around advice with the stored service, a
 * raw List, a Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure47 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        // The List is cast raw, so its element type is not checked here.
        SharedFeeOfferService.markTimekeepersAsApproved_aroundBody46(
                service, (List) state[1], (Long) state[2], (JoinPoint) state[3]);
        return null;
    }
}
