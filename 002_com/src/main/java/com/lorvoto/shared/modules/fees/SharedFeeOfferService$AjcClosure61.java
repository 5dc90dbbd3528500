/*
 * Resumes the updateFeeOfferEffectiveDate body for AspectJ around advice with the stored service,
 * Long, Date and JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure61 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.updateFeeOfferEffectiveDate_aroundBody60(
                service, (Long) state[1], (Date) state[2], (JoinPoint) state[3]);
        // No result is taken from the body, so the advice gets null.
        return null;
    }
}
