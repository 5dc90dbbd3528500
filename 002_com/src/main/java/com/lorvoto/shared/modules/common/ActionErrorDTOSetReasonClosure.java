/*
 * Wraps one setReason call for SanitizeHtmlAdvice; run takes target, value and join point from
 * state indexes 0 to 2, not from args, and hands them to setReasonBody.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionErrorDTOSetReasonClosure extends AroundClosure {
    public ActionErrorDTOSetReasonClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object target = state[0];
        Object reason = state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];

        ActionErrorDTO.setReasonBody((ActionErrorDTO)target, (String)reason, thisJoinPoint);
        return null;
    }
}
