/*
 * Lets a proceeding call on getLawFirmOfficeNamesFromIds reach its static body, passing the
 * captured service, a raw List and the join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure309 extends AroundClosure {
    public SharedEntityService$AjcClosure309(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        return SharedEntityService.getLawFirmOfficeNamesFromIds_aroundBody308(
                (SharedEntityService) state[0],
                (List) state[1],
                (JoinPoint) state[2]
        );
    }
}
