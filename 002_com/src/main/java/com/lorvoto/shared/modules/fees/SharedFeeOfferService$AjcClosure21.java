/*
 * Replays the fee offer stage variable data set lookup for around advice from captured state.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure21 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The casts throw ClassCastException if the state slots are reordered.
        return SharedFeeOfferService.getFeeOfferStageVariableDataSet_aroundBody20((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
