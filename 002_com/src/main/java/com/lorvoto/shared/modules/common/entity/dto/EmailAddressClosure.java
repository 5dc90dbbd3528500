/*
 * Holds a pending setEmailAddress call for SanitizeHtmlAdvice; run takes the DTO, the address and
 * the join point from state slots 0, 1, 2 and calls setEmailAddressBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailAddressClosure extends AroundClosure
{
    public EmailAddressClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setEmailAddressBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
