/*
 * Closure the sanitizing advice runs to complete CalendarEventDTO.setTaskDescription. run takes
 * the DTO, the new text and the join point from state, in that index order, writes the text
 * through setTaskDescriptionBody, and returns null.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarEventDTO$AjcClosure13 extends AroundClosure {

    public CalendarEventDTO$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object result = null;
        CalendarEventDTO ajc$this = (CalendarEventDTO) state[0];
        String newtaskDescription = (String) state[1];
        CalendarEventDTO.setTaskDescriptionBody(ajc$this, newtaskDescription, (JoinPoint) state[2]);
        return result;
    }
}
