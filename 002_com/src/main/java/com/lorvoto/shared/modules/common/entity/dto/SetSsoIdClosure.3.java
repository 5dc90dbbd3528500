package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSsoIdClosure extends AroundClosure {

    public SetSsoIdClosure(Object[] state) {
        super(state);
    }

    /**
     * Reads DTO, value and join point from state in setSsoId's order; null suits the void setter.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserProfileDTO.setSsoIdAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
