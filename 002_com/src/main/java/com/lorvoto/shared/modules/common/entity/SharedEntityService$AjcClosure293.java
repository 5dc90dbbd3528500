/*
 * Lets a proceeding call on getUserLexisId reach its static body, passing the captured service,
 * Long id and join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure293 extends AroundClosure {
    public SharedEntityService$AjcClosure293(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        return SharedEntityService.getUserLexisId_aroundBody292(
                (SharedEntityService) state[0],
                (Long) state[1],
                (JoinPoint) state[2]
        );
    }
}
