/*
 * Wraps one setAction call for SanitizeHtmlAdvice; run takes target, value and join point from
 * state indexes 0 to 2, not from args, and hands them to setActionBody.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionErrorDTOSetActionClosure extends AroundClosure {
    public ActionErrorDTOSetActionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object target = state[0];
        Object action = state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];

        ActionErrorDTO.setActionBody((ActionErrorDTO)target, (String)action, thisJoinPoint);
        return null;
    }
}
