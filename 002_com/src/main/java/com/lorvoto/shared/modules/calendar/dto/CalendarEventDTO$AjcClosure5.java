/*
 * Closure that completes CalendarEventDTO.setOwnerName for the sanitizing advice. run casts
 * state[0], state[1] and state[2] to the DTO, the new name and the join point, stores the name via
 * setOwnerNameBody, and returns null.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarEventDTO$AjcClosure5 extends AroundClosure {

    public CalendarEventDTO$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object result = null;
        CalendarEventDTO ajc$this = (CalendarEventDTO) state[0];
        String newownerName = (String) state[1];
        CalendarEventDTO.setOwnerNameBody(ajc$this, newownerName, (JoinPoint) state[2]);
        return result;
    }
}
