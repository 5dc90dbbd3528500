/*
 * Lets a proceeding call on updateEntitySessionOfficeRole reach its static body with the captured
 * service, Long id and join point.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure281 extends AroundClosure {
    public SharedEntityService$AjcClosure281(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        SharedEntityService.updateEntitySessionOfficeRole_aroundBody280(
                (SharedEntityService) state[0],
                (Long) state[1],
                (JoinPoint) state[2]
        );
        // Null is returned because the body has no result.
        return null;
    }
}
