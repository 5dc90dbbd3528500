/*
 * Lets a proceeding call on assignCorporateRoles reach its static body, reading the service, id,
 * List, context and join point all from the captured state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure271 extends AroundClosure {
    public SharedEntityService$AjcClosure271(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The body's result is returned unchanged as an Object.
        return SharedEntityService.assignCorporateRoles_aroundBody270(
                (SharedEntityService) state[0],
                (Long) state[1],
                (List) state[2],
                (SecurityContext) state[3],
                (JoinPoint) state[4]
        );
    }
}
