/*
 * Closure handed to SanitizeHtmlAdvice by AutoCatComponentDTO.setType; run ignores its args,
 * writes state[1] into the state[0] object through doSetType, and returns null.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;

public class SetTypeClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SetTypeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AutoCatComponentDTO.doSetType((AutoCatComponentDTO) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
