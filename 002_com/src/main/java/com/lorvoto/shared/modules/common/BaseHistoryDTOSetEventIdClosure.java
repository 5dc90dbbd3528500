/*
 * Wraps one setEventId call for SanitizeHtmlAdvice; run takes target, value and join point from
 * state indexes 0 to 2, not from args, and hands them to setEventIdBody.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseHistoryDTOSetEventIdClosure extends AroundClosure {
    public BaseHistoryDTOSetEventIdClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object target = state[0];
        Object eventId = state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];

        BaseHistoryDTO.setEventIdBody((BaseHistoryDTO)target, (String)eventId, thisJoinPoint);
        return null;
    }
}
