package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEntityNameClosure extends AroundClosure {
    public SetEntityNameClosure(Object[] state) {
        super(state);
    }

    /**
     * Writes the value captured at construction into entityName and returns null. The args passed
     * to run are not read.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityDTO.setEntityNameBody((EntityDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
