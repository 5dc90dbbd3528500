/*
 * Wraps a pending setPhoneNumber call for SanitizeHtmlAdvice; run reads DTO, phone number and join
 * point from its state slots by position and calls setPhoneNumberBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhoneNumberClosure extends AroundClosure
{
    public PhoneNumberClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setPhoneNumberBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
