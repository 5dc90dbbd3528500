/*
 * Lets a proceeding call on getEntityRoles reach its static body, passing the captured service,
 * security context and join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure3 extends AroundClosure {
    public SharedEntityService$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        return SharedEntityService.getEntityRoles_aroundBody2(
                (SharedEntityService) state[0],
                (SecurityContext) state[1],
                (JoinPoint) state[2]
        );
    }
}
