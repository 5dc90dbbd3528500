/*
 * Wraps a pending setOrgCustomerName call for SanitizeHtmlAdvice; run casts its three state slots
 * to DTO, String and JoinPoint and assigns the name through setOrgCustomerNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrgCustomerNameClosure extends AroundClosure
{
    public OrgCustomerNameClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setOrgCustomerNameBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
