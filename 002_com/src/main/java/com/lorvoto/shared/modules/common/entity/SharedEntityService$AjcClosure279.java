/*
 * Lets a proceeding call on updateEntityRoles reach its static body, passing the captured service,
 * four Long values, a String and the join point.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure279 extends AroundClosure {
    public SharedEntityService$AjcClosure279(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        SharedEntityService.updateEntityRoles_aroundBody278(
                (SharedEntityService) state[0],
                (Long) state[1],
                (Long) state[2],
                (String) state[3],
                (Long) state[4],
                (Long) state[5],
                (JoinPoint) state[6]
        );
        // The body returns nothing, so run hands null back to the advice.
        return null;
    }
}
