/*
 * Adapts EntityEventDTO.setComment for the around advice. The state array holds the target, the
 * comment and the join point, and run forwards them to setCommentBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCommentClosure extends AroundClosure {
    public SetCommentClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityEventDTO.setCommentBody((EntityEventDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        // The setter is void, so run returns null.
        return null;
    }
}
