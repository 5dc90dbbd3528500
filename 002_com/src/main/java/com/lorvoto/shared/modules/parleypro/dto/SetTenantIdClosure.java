/*
 * Closure that TenantApiAccessResponseDTO.setTenantId gives to SanitizeHtmlAdvice; running it
 * writes tenantId.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTenantIdClosure extends AroundClosure {

    public SetTenantIdClosure(Object[] args) {
        super(args);
    }

    /**
     * Casts the captured state back to target, value and join point; returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        TenantApiAccessResponseDTO.setTenantIdBody((TenantApiAccessResponseDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
