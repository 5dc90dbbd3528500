/*
 * Closure the sanitizing advice runs to complete CalendarEventDTO.setReminderValue. run casts
 * state[0..2] to the DTO, the new String and the join point, stores the value via
 * setReminderValueBody, and returns null.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarEventDTO$AjcClosure9 extends AroundClosure {

    public CalendarEventDTO$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object result = null;
        CalendarEventDTO ajc$this = (CalendarEventDTO) state[0];
        String newreminderValue = (String) state[1];
        CalendarEventDTO.setReminderValueBody(ajc$this, newreminderValue, (JoinPoint) state[2]);
        return result;
    }
}
