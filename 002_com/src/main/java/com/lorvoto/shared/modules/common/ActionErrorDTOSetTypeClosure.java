/*
 * Wraps one setType call for SanitizeHtmlAdvice; run pulls target, value and join point from state
 * indexes 0 to 2 and passes them to setTypeBody.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionErrorDTOSetTypeClosure extends AroundClosure {
    public ActionErrorDTOSetTypeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object target = state[0];
        Object type = state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];

        ActionErrorDTO.setTypeBody((ActionErrorDTO)target, (String)type, thisJoinPoint);
        return null;
    }
}
