/*
 * Defers the reminderUnit assignment for HTML sanitizing: run reads the DTO, value and join point
 * from state, in the order the DTO setter packs them, and calls setReminderUnitBody.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarTemplateTaskDTO$SetReminderUnitClosure extends AroundClosure {

    public CalendarTemplateTaskDTO$SetReminderUnitClosure(Object[] args ) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        CalendarTemplateTaskDTO.setReminderUnitBody((CalendarTemplateTaskDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
