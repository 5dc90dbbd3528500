package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNameClosure extends AroundClosure {

    /**
     * The state array must hold DTO, value, join point, in setName's order.
     */
    public SetNameClosure(final Object[] args) {
        super(args);
    }

    /**
     * This unpacks state by position and returns null because setName is void.
     */
    public Object run(final Object[] args) {
        Object[] state = this.state;
        EntityContactInfoDTO.setNameBody((EntityContactInfoDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
