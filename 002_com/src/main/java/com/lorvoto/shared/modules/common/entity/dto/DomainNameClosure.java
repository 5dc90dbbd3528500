/*
 * Wraps a pending setDomainName call for SanitizeHtmlAdvice; run casts its three state slots to
 * DTO, String and JoinPoint, then assigns the domain name through setDomainNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DomainNameClosure extends AroundClosure
{
    public DomainNameClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setDomainNameBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
