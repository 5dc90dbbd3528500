package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAlternateNameClosure extends AroundClosure {

    public SetAlternateNameClosure(Object[] state) {
        super(state);
    }

    /**
     * State order must match the array built in setAlternateName: DTO, value, join point. args is
     * never read.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserProfileDTO.setAlternateNameAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
