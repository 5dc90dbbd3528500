/*
 * Resumes the updateFeeOfferEventAttribute body that takes two Longs, a String and a Long, for
 * AspectJ around advice, replaying the stored service, those values and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure75 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure75(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        // This calls aroundBody74, not aroundBody72, so slot 4 must hold a Long.
        SharedFeeOfferService.updateFeeOfferEventAttribute_aroundBody74(
                service, (Long) state[1], (Long) state[2], (String) state[3],
                (Long) state[4], (JoinPoint) state[5]);
        return null;
    }
}
