/*
 * Closure handed to SanitizeHtmlAdvice by AutoCatComponentDTO.setTextValue; run ignores its args,
 * writes state[1] into the state[0] object through doSetTextValue, and returns null.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;

public class SetTextValueClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SetTextValueClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AutoCatComponentDTO.doSetTextValue((AutoCatComponentDTO) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
