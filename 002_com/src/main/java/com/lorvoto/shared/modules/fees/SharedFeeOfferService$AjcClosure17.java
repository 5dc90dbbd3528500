/*
 * Lets around advice continue the offered fee structure attribute value lookup with its saved
 * arguments.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure17 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Two Long values follow the service; the args parameter is ignored.
        return SharedFeeOfferService.getOfferedFeeStructureAttributeValue_aroundBody16((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
