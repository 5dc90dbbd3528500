/*
 * Resumes a fee offer status update for around advice and returns the body's result.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure33 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // After the Long id come an OfferedFeeStatus and two Dates, then the join point.
        return SharedFeeOfferService.updateFeeOfferStatus_aroundBody32((SharedFeeOfferService)state[0], (Long)state[1], (OfferedFeeStatus)state[2], (Date)state[3], (Date)state[4], (JoinPoint)state[5]);
    }
}
