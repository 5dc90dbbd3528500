/*
 * Resumes the updateFeeOfferStage body for AspectJ around advice with the stored service, two
 * Longs, a Money amount, a boolean and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeOfferService$AjcClosure79 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        // booleanValue unboxes slot 4 into the primitive boolean the body takes.
        SharedFeeOfferService.updateFeeOfferStage_aroundBody78(
                service, (Long) state[1], (Long) state[2], (Money) state[3],
                Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
