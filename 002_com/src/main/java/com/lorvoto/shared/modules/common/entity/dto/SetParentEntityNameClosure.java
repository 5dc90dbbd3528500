/*
 * Adapts EntityDTO.setParentEntityName for the around advice. run forwards the target, the parent
 * name and the join point from state to setParentEntityNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetParentEntityNameClosure extends AroundClosure {
    public SetParentEntityNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityDTO.setParentEntityNameBody((EntityDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        // The setter is void, so run returns null.
        return null;
    }
}
