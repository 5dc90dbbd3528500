/*
 * Resumes the saveTimekeeperRejectionReason body for AspectJ around advice, replaying the stored
 * service, two Longs, a String and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure41 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.saveTimekeeperRejectionReason_aroundBody40(
                service, (Long) state[1], (Long) state[2], (String) state[3],
                (JoinPoint) state[4]);
        // No result is taken from the body, so run yields null to the advice.
        return null;
    }
}
