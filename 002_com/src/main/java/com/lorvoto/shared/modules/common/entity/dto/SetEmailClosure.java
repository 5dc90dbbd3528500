/*
 * Completes a sanitized EntityContactInfoDTO.setEmail call: run casts the stored target and value
 * and calls setEmailBody, which performs the field write.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEmailClosure extends AroundClosure {

    public SetEmailClosure(final Object[] args) {
        super(args);
    }

    public Object run(final Object[] args) {
        Object[] state = this.state;
        EntityContactInfoDTO.setEmailBody((EntityContactInfoDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
