/*
 * Lets a proceeding call on getEntityNamesFromIds reach its static body, passing the captured
 * service, List, security context and join point.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure307 extends AroundClosure {
    public SharedEntityService$AjcClosure307(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The List cast is raw, and the body's result is returned unchanged.
        return SharedEntityService.getEntityNamesFromIds_aroundBody306(
                (SharedEntityService) state[0],
                (List) state[1],
                (SecurityContext) state[2],
                (JoinPoint) state[3]
        );
    }
}
