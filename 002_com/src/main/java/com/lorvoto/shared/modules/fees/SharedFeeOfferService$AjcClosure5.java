/*
 * Resumes the getFeeOfferEventList body for AspectJ around advice, replaying the stored service,
 * Long, SecurityContext and JoinPoint and returning the body's result unchanged.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure5 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run's args are ignored; proceed always reuses the stored values.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        return SharedFeeOfferService.getFeeOfferEventList_aroundBody4(
                service, (Long) state[1], (SecurityContext) state[2],
                (JoinPoint) state[3]);
    }
}
