/*
 * Around-advice closure for MappingDTO.setDetail. When SanitizeHtmlAdvice proceeds, it runs
 * setDetailBody, storing the captured value in detail.
 */
package com.lorvoto.shared.modules.integration.mapping;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDetailClosure extends AroundClosure {
    public SetDetailClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MappingDTO.setDetailBody((MappingDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
