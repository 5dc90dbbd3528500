/*
 * Lets a proceeding call on getClientUserEntityIdByGuid reach its static body, passing the
 * captured service, a Long, a String and the join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure311 extends AroundClosure {
    public SharedEntityService$AjcClosure311(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        return SharedEntityService.getClientUserEntityIdByGuid_aroundBody310(
                (SharedEntityService) state[0],
                (Long) state[1],
                (String) state[2],
                (JoinPoint) state[3]
        );
    }
}
