/*
 * Lets a proceeding call on getUserEcmOrgCustomerPGUID reach its static body, passing the captured
 * service, Long id and join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure291 extends AroundClosure {
    public SharedEntityService$AjcClosure291(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        return SharedEntityService.getUserEcmOrgCustomerPGUID_aroundBody290(
                (SharedEntityService) state[0],
                (Long) state[1],
                (JoinPoint) state[2]
        );
    }
}
