/*
 * Wraps a captured plain-text setter call as an AspectJ around closure: run takes the DTO, the new
 * value and the join point from the state array and performs the assignment through the static
 * body method.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoCatHumanReadableRegularExpressionDTO$PlainTextSetterClosure extends AroundClosure {
    public AutoCatHumanReadableRegularExpressionDTO$PlainTextSetterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AutoCatHumanReadableRegularExpressionDTO.setTaskRegularExpressionAsPlainTextBody((AutoCatHumanReadableRegularExpressionDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
