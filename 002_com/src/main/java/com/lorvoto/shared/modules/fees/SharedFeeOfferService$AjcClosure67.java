/*
 * Resumes the getFeeOfferDiscounts body for AspectJ around advice with the stored service, Long,
 * FeeOfferDiscountAdjustmentType, SecurityContext and JoinPoint, returning the body's result.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.enums.FeeOfferDiscountAdjustmentType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure67 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the service and slot 4 the JoinPoint; run's own args are not read.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        return SharedFeeOfferService.getFeeOfferDiscounts_aroundBody66(
                service, (Long) state[1], (FeeOfferDiscountAdjustmentType) state[2],
                (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
