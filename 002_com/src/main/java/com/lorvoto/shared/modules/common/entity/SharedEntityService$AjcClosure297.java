/*
 * Lets a proceeding call on getClientOfficeAuthCurrency reach its static body, passing the
 * captured service, Long id and join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure297 extends AroundClosure {
    public SharedEntityService$AjcClosure297(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        return SharedEntityService.getClientOfficeAuthCurrency_aroundBody296(
                (SharedEntityService) state[0],
                (Long) state[1],
                (JoinPoint) state[2]
        );
    }
}
