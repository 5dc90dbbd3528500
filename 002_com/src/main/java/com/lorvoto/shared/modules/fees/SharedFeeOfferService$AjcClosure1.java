/*
 * Holds a captured call so around advice can resume the service's fee offer information lookup.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure1 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Ignores args and rebuilds the call from state, in order: service, id, security context,
        // join point.
        return SharedFeeOfferService.getFeeOfferInformation_aroundBody0((SharedFeeOfferService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
