/*
 * Resumes the captured fee offer node update for around advice, replaying the arguments stored at
 * construction.
 */
package com.lorvoto.shared.modules.fees;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure101 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State order must match the body's parameters; a mismatched slot fails with
        // ClassCastException.
        SharedFeeOfferService.updateFeeOfferNode_aroundBody100((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (BigDecimal)state[3], (Boolean)state[4], (JoinPoint)state[5]);
        // The body is void, so null satisfies run's Object return type.
        return null;
    }
}
