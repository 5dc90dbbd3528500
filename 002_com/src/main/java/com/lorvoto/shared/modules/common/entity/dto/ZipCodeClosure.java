/*
 * Carries a pending setZipCode call into SanitizeHtmlAdvice; run reads DTO, zip code and join
 * point from state slots 0 to 2 and calls setZipCodeBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZipCodeClosure extends AroundClosure
{
    public ZipCodeClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setZipCodeBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
