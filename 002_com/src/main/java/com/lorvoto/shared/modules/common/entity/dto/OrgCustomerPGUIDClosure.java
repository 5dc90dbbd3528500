/*
 * Holds a pending setOrgCustomerPGUID call for SanitizeHtmlAdvice; run takes DTO, identifier and
 * join point from state slots 0, 1, 2 and stores it via setOrgCustomerPGUIDBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrgCustomerPGUIDClosure extends AroundClosure
{
    public OrgCustomerPGUIDClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setOrgCustomerPGUIDBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
