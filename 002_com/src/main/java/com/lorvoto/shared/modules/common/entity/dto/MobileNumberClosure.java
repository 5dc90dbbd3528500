/*
 * Wraps a pending setMobileNumber call for SanitizeHtmlAdvice; run takes DTO, number and join
 * point from its state slots by position and calls setMobileNumberBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MobileNumberClosure extends AroundClosure
{
    public MobileNumberClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setMobileNumberBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
