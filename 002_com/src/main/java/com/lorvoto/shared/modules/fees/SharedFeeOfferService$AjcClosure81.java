/*
 * Resumes the updateFeeOfferPayment body for AspectJ around advice with the stored service, three
 * Longs, a Money amount and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure81 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure81(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.updateFeeOfferPayment_aroundBody80(
                service, (Long) state[1], (Long) state[2], (Long) state[3],
                (Money) state[4], (JoinPoint) state[5]);
        // No result is taken from the body, so null goes back to the advice.
        return null;
    }
}
