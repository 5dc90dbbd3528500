/*
 * Wraps a pending setFaxNumber call for SanitizeHtmlAdvice; run reads DTO, fax number and join
 * point from its state slots by position and calls setFaxNumberBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FaxNumberClosure extends AroundClosure
{
    public FaxNumberClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setFaxNumberBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
