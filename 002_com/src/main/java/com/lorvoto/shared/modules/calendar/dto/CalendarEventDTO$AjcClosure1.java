/*
 * Closure that the HTML sanitizing advice runs to finish CalendarEventDTO.setTaskSubject. run
 * reads the DTO, the new value and the join point from state[0..2], stores the value through
 * setTaskSubjectBody and returns null.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarEventDTO$AjcClosure1 extends AroundClosure {

    public CalendarEventDTO$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object result = null;
        CalendarEventDTO ajc$this = (CalendarEventDTO) state[0];
        String newtaskSubject = (String) state[1];
        CalendarEventDTO.setTaskSubjectBody(ajc$this, newtaskSubject, (JoinPoint) state[2]);
        return result;
    }
}
