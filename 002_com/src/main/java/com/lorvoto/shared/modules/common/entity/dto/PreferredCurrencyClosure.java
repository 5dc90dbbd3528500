/*
 * Holds a pending setPreferredCurrency call for SanitizeHtmlAdvice; run casts state slots 0, 1, 2
 * to DTO, String and JoinPoint and stores the value via setPreferredCurrencyBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferredCurrencyClosure extends AroundClosure
{
    public PreferredCurrencyClosure(Object[] args) {
        super(args);
    }

    public Object run(final Object[] array) {
        final Object[] state = super.state;
        UserProfileCreationDTO.setPreferredCurrencyBody((UserProfileCreationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
