/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getAllocationTemplateOptions_aroundBody246.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure247 extends AroundClosure {
    public SharedMatterService$AjcClosure247(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Each stored slot is cast to the body method's parameter type in position order: service,
        // Long, security context, join point.
        return SharedMatterService.getAllocationTemplateOptions_aroundBody246((SharedMatterService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
