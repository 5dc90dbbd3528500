/*
 * Lets a proceeding call on getUserEmailAddress reach its static body, passing the captured
 * service, Long id and join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure289 extends AroundClosure {
    public SharedEntityService$AjcClosure289(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        return SharedEntityService.getUserEmailAddress_aroundBody288(
                (SharedEntityService) state[0],
                (Long) state[1],
                (JoinPoint) state[2]
        );
    }
}
