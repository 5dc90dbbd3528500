/*
 * Closure that completes CalendarEventDTO.setMatterTitle once the sanitizing advice proceeds. run
 * unpacks the DTO, the new title and the join point from state[0..2], stores the title via
 * setMatterTitleBody, and returns null.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarEventDTO$AjcClosure3 extends AroundClosure {

    public CalendarEventDTO$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object result = null;
        CalendarEventDTO ajc$this = (CalendarEventDTO) state[0];
        String newmatterTitle = (String) state[1];
        CalendarEventDTO.setMatterTitleBody(ajc$this, newmatterTitle, (JoinPoint) state[2]);
        return result;
    }
}
