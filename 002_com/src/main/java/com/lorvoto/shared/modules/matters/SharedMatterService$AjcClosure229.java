/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getChildMatterIds_aroundBody228.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure229 extends AroundClosure {
    public SharedMatterService$AjcClosure229(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Casts fail with ClassCastException if the stored array does not hold service, Long,
        // security context and join point in that order.
        return SharedMatterService.getChildMatterIds_aroundBody228((SharedMatterService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
