/*
 * Closure handed to SanitizeHtmlAdvice by AutoCatExceptionDTO.setRegularExpression; run ignores
 * its args, writes state[1] into the state[0] object through doSetRegularExpression, and returns
 * null.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;

public class SetRegularExpressionClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SetRegularExpressionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AutoCatExceptionDTO.doSetRegularExpression((AutoCatExceptionDTO) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
