/*
 * Around-advice closure for MappingDTO.setExamenValue. When SanitizeHtmlAdvice proceeds, it runs
 * setExamenValueBody with the captured DTO and value.
 */
package com.lorvoto.shared.modules.integration.mapping;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetExamenValueClosure extends AroundClosure {
    public SetExamenValueClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MappingDTO.setExamenValueBody((MappingDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
