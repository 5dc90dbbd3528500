/*
 * Resumes the updateOfsEvent body for AspectJ around advice by replaying the stored service and
 * arguments into its static body method.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure35 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the service, slots 1 to 8 are the arguments in body order, and slot 9 is the
        // JoinPoint; run ignores its own args.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        return SharedFeeOfferService.updateOfsEvent_aroundBody34(
                service, (Long) state[1], (Long) state[2], (EventType) state[3],
                (Date) state[4], (OfferedFeeStatus) state[5], (String) state[6],
                (SecurityContext) state[7], (Long) state[8], (JoinPoint) state[9]);
    }
}
