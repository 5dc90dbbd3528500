/*
 * Resumes the insertOfferedFeeStructureChangeLog body for AspectJ around advice with the stored
 * service, Long, String, Date and JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure71 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure71(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.insertOfferedFeeStructureChangeLog_aroundBody70(
                service, (Long) state[1], (String) state[2], (Date) state[3],
                (JoinPoint) state[4]);
        // No result is taken from the body, so the advice receives null.
        return null;
    }
}
