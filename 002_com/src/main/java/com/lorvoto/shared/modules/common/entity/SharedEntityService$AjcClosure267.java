/*
 * Lets a proceeding call on updateClientUserLevelRoles reach its static body, with every argument,
 * the service included, read from the captured state array.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure267 extends AroundClosure {
    public SharedEntityService$AjcClosure267(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // A state entry of the wrong type fails here with a ClassCastException, and args is never
        // read.
        return SharedEntityService.updateClientUserLevelRoles_aroundBody266(
                (SharedEntityService) state[0],
                (Long) state[1],
                (EntityType) state[2],
                (List) state[3],
                (SecurityContext) state[4],
                (JoinPoint) state[5]
        );
    }
}
