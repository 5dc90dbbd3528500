/*
 * Closure that TenantApiAccessResponseDTO.setKey gives to SanitizeHtmlAdvice; running it writes
 * key.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetKeyClosure extends AroundClosure {

    public SetKeyClosure(Object[] args) {
        super(args);
    }

    /**
     * Casts the captured state back to target, value and join point; returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        TenantApiAccessResponseDTO.setKeyBody((TenantApiAccessResponseDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
