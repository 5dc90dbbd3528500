/*
 * Lets a proceeding call on updateClientUserLevelRoles reach its static body by casting each
 * captured state value back to its parameter type.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure265 extends AroundClosure {
    public SharedEntityService$AjcClosure265(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The service instance is taken from args[0], the target handed to run, not from state[0].
        return SharedEntityService.updateClientUserLevelRoles_aroundBody264(
                (SharedEntityService) args[0],
                (Long) state[1],
                (EntityType) state[2],
                (List) state[3],
                (SecurityContext) state[4],
                (JoinPoint) state[5]
        );
    }
}
