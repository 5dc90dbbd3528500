/*
 * Carries the DTO, token id and join point as state; run ignores its args, hands the three cast
 * slots to setTokenIdAroundBody and returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTokenIdClosure extends AroundClosure {

    public SetTokenIdClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserProfileDTO.setTokenIdAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
