/*
 * Adapts EntityDTO.setEntityGUID for the around advice. run passes the target, GUID and join point
 * held in state to setEntityGuidBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEntityGuidClosure extends AroundClosure {
    public SetEntityGuidClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityDTO.setEntityGuidBody((EntityDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        // The setter is void, so run returns null.
        return null;
    }
}
