/*
 * Lets a proceeding call on finalizeEntityEvent reach its static body with the captured service,
 * Long id and join point.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure283 extends AroundClosure {
    public SharedEntityService$AjcClosure283(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        SharedEntityService.finalizeEntityEvent_aroundBody282(
                (SharedEntityService) state[0],
                (Long) state[1],
                (JoinPoint) state[2]
        );
        // Because the body is void, null is the only value run can return.
        return null;
    }
}
