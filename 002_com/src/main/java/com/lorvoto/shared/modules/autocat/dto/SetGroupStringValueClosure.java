/*
 * Closure handed to SanitizeHtmlAdvice by AutoCatComponentDTO.setGroupStringValue; run ignores its
 * args, writes state[1] into the state[0] object through doSetGroupStringValue, and returns null.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;

public class SetGroupStringValueClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SetGroupStringValueClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AutoCatComponentDTO.doSetGroupStringValue((AutoCatComponentDTO) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
