/*
 * Carries a pending setCity call into SanitizeHtmlAdvice; run reads the DTO, city and join point
 * from state slots 0 to 2 and calls setCityBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CityClosure extends AroundClosure
{
    public CityClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setCityBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
