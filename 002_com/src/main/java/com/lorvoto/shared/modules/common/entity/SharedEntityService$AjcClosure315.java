/*
 * Lets a proceeding call on getClientUserAvailableDivisionList reach its static body, passing the
 * captured service, two Long values and the join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure315 extends AroundClosure {
    public SharedEntityService$AjcClosure315(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        return SharedEntityService.getClientUserAvailableDivisionList_aroundBody314(
                (SharedEntityService) state[0],
                (Long) state[1],
                (Long) state[2],
                (JoinPoint) state[3]
        );
    }
}
