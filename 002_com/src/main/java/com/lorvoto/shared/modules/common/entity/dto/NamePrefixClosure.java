/*
 * Holds a pending setNamePrefix call for SanitizeHtmlAdvice; run casts state slots 0, 1 and 2 to
 * DTO, String and JoinPoint and writes the prefix through setNamePrefixBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NamePrefixClosure extends AroundClosure
{
    public NamePrefixClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setNamePrefixBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
