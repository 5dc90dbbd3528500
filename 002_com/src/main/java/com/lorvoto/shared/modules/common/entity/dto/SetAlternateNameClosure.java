/*
 * Completes a sanitized setAlternateName call with the deferred write, reading target, value and
 * join point from the state array given at construction.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAlternateNameClosure extends AroundClosure {

    public SetAlternateNameClosure(final Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        if (this.state[0] instanceof EntityAlternateDTO) {
        Object[] state = this.state;
        EntityAlternateDTO.setAlternateNameBody((EntityAlternateDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
        }

        // Every target other than EntityAlternateDTO, null included, reaches this cast; a target
        // of any other class raises ClassCastException here.
        Object[] state = this.state;
        UserProfileDTO.setAlternateNameAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
