/*
 * Carries a pending setNameSuffix call into SanitizeHtmlAdvice; run reads the DTO, suffix and join
 * point from state slots 0 to 2 and calls setNameSuffixBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NameSuffixClosure extends AroundClosure
{
    public NameSuffixClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setNameSuffixBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
