/*
 * Carries a pending setEntityName call into SanitizeHtmlAdvice; run casts state slots 0 to 2 to
 * DTO, String and JoinPoint and writes the name through setEntityNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityNameClosure extends AroundClosure
{
    public EntityNameClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setEntityNameBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
