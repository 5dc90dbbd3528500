/*
 * Resumes the lookup of who submitted a fee offer, for around advice, from the captured arguments.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure3 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State order is service, Long id, security context, join point.
        return SharedFeeOfferService.getFeeOfferSubmittedByDetails_aroundBody2((SharedFeeOfferService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
