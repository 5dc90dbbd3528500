/*
 * Lets a proceeding call on generateAssignRoleCommentAndDeleteCache reach its static body, passing
 * the captured service, Long id, two Lists and join point.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure277 extends AroundClosure {
    public SharedEntityService$AjcClosure277(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // Entries are read by fixed index, so their order must match the body's parameters.
        return SharedEntityService.generateAssignRoleCommentAndDeleteCache_aroundBody276(
                (SharedEntityService) state[0],
                (Long) state[1],
                (List) state[2],
                (List) state[3],
                (JoinPoint) state[4]
        );
    }
}
