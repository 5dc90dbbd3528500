/*
 * Lets a proceeding call on the Long-only form of getClientUserProfileHistory reach its static
 * body, passing the captured service, id and join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure321 extends AroundClosure {
    public SharedEntityService$AjcClosure321(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        return SharedEntityService.getClientUserProfileHistory_aroundBody320(
                (SharedEntityService) state[0],
                (Long) state[1],
                (JoinPoint) state[2]
        );
    }
}
