/*
 * Defers the reminderValue assignment for HTML sanitizing: run reads the DTO, value and join point
 * from state, in the order the DTO setter packs them, and calls setReminderValueBody.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarTemplateTaskDTO$SetReminderValueClosure extends AroundClosure {

    public CalendarTemplateTaskDTO$SetReminderValueClosure(Object[] args ) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        CalendarTemplateTaskDTO.setReminderValueBody((CalendarTemplateTaskDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
