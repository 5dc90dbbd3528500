/*
 * Closure that finishes CalendarEventDTO.setReminderUnit under the sanitizing advice. run casts
 * state[0] to the DTO, state[1] to the new String and state[2] to the join point, stores the value
 * via setReminderUnitBody, and returns null.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarEventDTO$AjcClosure11 extends AroundClosure {

    public CalendarEventDTO$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object result = null;
        CalendarEventDTO ajc$this = (CalendarEventDTO) state[0];
        String newreminderUnit = (String) state[1];
        CalendarEventDTO.setReminderUnitBody(ajc$this, newreminderUnit, (JoinPoint) state[2]);
        return result;
    }
}
