package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFirstNameClosure extends AroundClosure {
    public SetFirstNameClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and assigns the value captured in state[1] when setFirstName was called.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO.doSetFirstName((com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
