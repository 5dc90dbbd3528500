/*
 * Lets a proceeding call on getClientUserAvailableOfficeList reach its static body, passing the
 * captured service, two Long values and the join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure313 extends AroundClosure {
    public SharedEntityService$AjcClosure313(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        return SharedEntityService.getClientUserAvailableOfficeList_aroundBody312(
                (SharedEntityService) state[0],
                (Long) state[1],
                (Long) state[2],
                (JoinPoint) state[3]
        );
    }
}
