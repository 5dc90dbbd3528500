/*
 * Wraps a pending eventId assignment for the HTML sanitizing advice; run ignores its argument
 * array and passes the captured DTO, value and join point to setEventIdBody.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarHistoryEventDTO$AjcClosure1 extends AroundClosure {
    public CalendarHistoryEventDTO$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CalendarHistoryEventDTO.setEventIdBody((CalendarHistoryEventDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
