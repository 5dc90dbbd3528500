/*
 * Lets a proceeding call on isLegalRequestEnabled reach its static body, passing the captured
 * service, boxed Long id and join point.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure325 extends AroundClosure {
    public SharedEntityService$AjcClosure325(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The body yields a primitive boolean, which Conversions.booleanObject boxes so that run
        // can return it as an Object.
        return Conversions.booleanObject(SharedEntityService.isLegalRequestEnabled_aroundBody324(
                (SharedEntityService) state[0],
                (Long) state[1],
                (JoinPoint) state[2]
        ));
    }
}
