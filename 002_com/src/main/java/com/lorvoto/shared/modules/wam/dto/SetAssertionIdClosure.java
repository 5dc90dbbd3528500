/*
 * Performs the assertion id write for FederationIdentityDTO.setAssertionId when SanitizeHtmlAdvice
 * invokes it. It reads the [target, value, join point] array captured at construction, ignores the
 * args passed to run and returns null.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAssertionIdClosure extends AroundClosure {

    public SetAssertionIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FederationIdentityDTO
                .setAssertionIdBody(
                        (FederationIdentityDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
