/*
 * Resumes the county list lookup for a fee offer on behalf of around advice, returning the body's
 * result unchanged.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure11 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Unpacks service, id, security context and join point from state.
        return SharedFeeOfferService.getFeeOfferCountyListByFeeOffer_aroundBody10((SharedFeeOfferService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
