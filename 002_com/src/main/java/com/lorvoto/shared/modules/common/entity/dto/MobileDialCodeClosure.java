/*
 * Carries a pending setMobileDialCode call into SanitizeHtmlAdvice; run casts state slots 0 to 2
 * to DTO, String and JoinPoint and stores the dial code via setMobileDialCodeBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MobileDialCodeClosure extends AroundClosure
{
    public MobileDialCodeClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setMobileDialCodeBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
