/*
 * Holds a pending setSsoId call for SanitizeHtmlAdvice; run reads DTO, SSO id and join point from
 * state slots 0, 1, 2 and calls setSsoIdBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SsoIdClosure extends AroundClosure
{
    public SsoIdClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setSsoIdBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
