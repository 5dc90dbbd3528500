/*
 * Holds a pending setMiddleName call for SanitizeHtmlAdvice; run reads DTO, middle name and join
 * point from state slots 0, 1, 2 and calls setMiddleNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiddleNameClosure extends AroundClosure
{
    public MiddleNameClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setMiddleNameBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
