/*
 * Carries a pending setLastName call into SanitizeHtmlAdvice; run takes the DTO, last name and
 * join point from state slots 0 to 2 and calls setLastNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LastNameClosure extends AroundClosure
{
    public LastNameClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setLastNameBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
