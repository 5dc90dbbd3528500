/*
 * Resumes the resubmitTimekeeper body for AspectJ around advice with the stored service, two
 * Longs, a BigDecimal, a String, a Long, a boolean and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeOfferService$AjcClosure57 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure57(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        // booleanValue unboxes slot 6 into the primitive boolean the body expects.
        SharedFeeOfferService.resubmitTimekeeper_aroundBody56(
                service, (Long) state[1], (Long) state[2], (BigDecimal) state[3],
                (String) state[4], (Long) state[5],
                Conversions.booleanValue(state[6]), (JoinPoint) state[7]);
        return null;
    }
}
