/*
 * Lets a proceeding call on getUserAdminIds reach its static body by casting the captured service,
 * Long, String, security context and join point back to their types.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure285 extends AroundClosure {
    public SharedEntityService$AjcClosure285(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The body's result is returned as is.
        return SharedEntityService.getUserAdminIds_aroundBody284(
                (SharedEntityService) state[0],
                (Long) state[1],
                (String) state[2],
                (SecurityContext) state[3],
                (JoinPoint) state[4]
        );
    }
}
