package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStatusClosure extends AroundClosure {

    public SetStatusClosure(Object[] args) {
        super(args);
    }

    /**
     * Assigns from captured state: index 0 is the target, 1 the value, 2 the join point.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        FederationDTO.setStatusBody(
                (FederationDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
