/*
 * Lets a proceeding call on the form of getClientUserProfileHistory that takes a Long and a
 * security context reach its static body, reading every argument from the captured state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure299 extends AroundClosure {
    public SharedEntityService$AjcClosure299(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // Args is unused, and the body's result is returned unchanged.
        return SharedEntityService.getClientUserProfileHistory_aroundBody298(
                (SharedEntityService) state[0],
                (Long) state[1],
                (SecurityContext) state[2],
                (JoinPoint) state[3]
        );
    }
}
