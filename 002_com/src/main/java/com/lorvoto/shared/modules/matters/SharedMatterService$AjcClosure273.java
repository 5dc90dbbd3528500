/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getMatterHistoricalSpend_aroundBody272.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure273 extends AroundClosure {
    public SharedMatterService$AjcClosure273(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Each slot is cast to the body method's parameter type by position: service, Long,
        // security context, join point.
        return SharedMatterService.getMatterHistoricalSpend_aroundBody272((SharedMatterService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
