/*
 * Lets a proceeding call on assignCorporateRoles reach its static body by casting the captured id,
 * List, security context and join point back to their types.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure269 extends AroundClosure {
    public SharedEntityService$AjcClosure269(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The receiver comes from args[0] rather than state[0].
        return SharedEntityService.assignCorporateRoles_aroundBody268(
                (SharedEntityService) args[0],
                (Long) state[1],
                (List) state[2],
                (SecurityContext) state[3],
                (JoinPoint) state[4]
        );
    }
}
