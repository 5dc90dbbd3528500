package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEntityNameClosure extends AroundClosure {

    public SetEntityNameClosure(Object[] state) {
        super(state);
    }

    /**
     * Reads DTO, value and join point from state in setEntityName's order; returns null for the
     * void setter.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserProfileDTO.setEntityNameAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
