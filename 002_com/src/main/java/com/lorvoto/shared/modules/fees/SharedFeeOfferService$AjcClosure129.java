/*
 * Carries a tab count lookup for a fee offer so around advice can resume it and receive the body's
 * result.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure129 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure129(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Here the security context comes before the Long id in state, so the slot order differs
        // from the other lookups that take one.
        return SharedFeeOfferService.getFeeOfferTabCounts_aroundBody128((SharedFeeOfferService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
