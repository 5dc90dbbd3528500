/*
 * Resumes deleteReserve_aroundBody16 for around advice from a captured state array of target,
 * Long, security context and join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure17 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        SharedMatterReserveService.deleteReserve_aroundBody16(aThis, (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        // The body returns nothing, but run must return Object, so null is handed back to the
        // advice as the result.
        return null;
    }
}
