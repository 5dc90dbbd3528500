/*
 * Holds a pending setAddress call for SanitizeHtmlAdvice; run casts state slots 0, 1 and 2 to DTO,
 * String and JoinPoint and stores the address through setAddressBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressClosure extends AroundClosure
{
    public AddressClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setAddressBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
