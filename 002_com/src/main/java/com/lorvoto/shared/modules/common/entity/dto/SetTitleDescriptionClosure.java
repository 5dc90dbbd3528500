/*
 * Adapts EntityTitleDTO.setTitleDescription for the around advice. run passes the target,
 * description and join point held in state to setTitleDescriptionBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTitleDescriptionClosure extends AroundClosure {
    public SetTitleDescriptionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityTitleDTO.setTitleDescriptionBody((EntityTitleDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        // The setter is void, so run returns null.
        return null;
    }
}
