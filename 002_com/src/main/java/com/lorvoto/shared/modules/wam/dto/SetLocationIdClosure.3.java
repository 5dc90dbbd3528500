package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLocationIdClosure extends AroundClosure {
    public SetLocationIdClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and assigns the value captured in state[1] when setLocationId was called.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO.doSetLocationId((com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
