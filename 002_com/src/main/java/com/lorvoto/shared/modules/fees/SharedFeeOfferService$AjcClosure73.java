/*
 * Resumes the updateFeeOfferEventAttribute body that takes two Longs and two Strings, for AspectJ
 * around advice, replaying the stored service, those values and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure73 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure73(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.updateFeeOfferEventAttribute_aroundBody72(
                service, (Long) state[1], (Long) state[2], (String) state[3],
                (String) state[4], (JoinPoint) state[5]);
        // The advice receives null, since no result is taken from the body.
        return null;
    }
}
