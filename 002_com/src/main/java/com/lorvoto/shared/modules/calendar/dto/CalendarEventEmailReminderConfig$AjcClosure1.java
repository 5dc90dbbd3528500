/*
 * Closure that the sanitizing advice runs to finish
 * CalendarEventEmailReminderConfig.setConfigValue. run casts state[0..2] to the config, the new
 * String and the join point, stores the value through setConfigValueBody, and returns null.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarEventEmailReminderConfig$AjcClosure1 extends AroundClosure {

    public CalendarEventEmailReminderConfig$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object result = null;
        CalendarEventEmailReminderConfig ajc$this = (CalendarEventEmailReminderConfig) state[0];
        String newconfigValue = (String) state[1];
        CalendarEventEmailReminderConfig.setConfigValueBody(ajc$this, newconfigValue, (JoinPoint) state[2]);
        return result;
    }
}
