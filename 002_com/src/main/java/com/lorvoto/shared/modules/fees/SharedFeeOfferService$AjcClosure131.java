/*
 * Resumes the vendor visibility check for a fee offer when around advice proceeds.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeOfferService$AjcClosure131 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure131(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns a primitive boolean, which Conversions.booleanObject boxes because run
        // must return an Object.
        return Conversions.booleanObject(SharedFeeOfferService.getFeeOfferViewableByVendor_aroundBody130((SharedFeeOfferService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]));
    }
}
