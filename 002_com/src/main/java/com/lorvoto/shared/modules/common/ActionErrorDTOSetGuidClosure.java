/*
 * Wraps one setGuid call for SanitizeHtmlAdvice; run pulls target, value and join point from state
 * indexes 0 to 2 and passes them to setGuidBody.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionErrorDTOSetGuidClosure extends AroundClosure {
    public ActionErrorDTOSetGuidClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object target = state[0];
        Object guid = state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];

        ActionErrorDTO.setGuidBody((ActionErrorDTO)target, (String)guid, thisJoinPoint);
        return null;
    }
}
