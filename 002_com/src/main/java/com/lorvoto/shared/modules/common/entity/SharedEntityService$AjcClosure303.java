/*
 * Lets a proceeding call on getEntityIdsFromNames reach its static body, passing the captured
 * service, List, security context and join point.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure303 extends AroundClosure {
    public SharedEntityService$AjcClosure303(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The List cast is raw, so its elements are not checked at this point.
        return SharedEntityService.getEntityIdsFromNames_aroundBody302(
                (SharedEntityService) state[0],
                (List) state[1],
                (SecurityContext) state[2],
                (JoinPoint) state[3]
        );
    }
}
