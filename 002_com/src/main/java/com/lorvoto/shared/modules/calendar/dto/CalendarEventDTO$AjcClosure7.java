/*
 * Closure that finishes CalendarEventDTO.setCategoryName under the sanitizing advice. run reads
 * the DTO, the new name and the join point from state in that order, writes the name through
 * setCategoryNameBody, and returns null.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarEventDTO$AjcClosure7 extends AroundClosure {

    public CalendarEventDTO$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object result = null;
        CalendarEventDTO ajc$this = (CalendarEventDTO) state[0];
        String newcategoryName = (String) state[1];
        CalendarEventDTO.setCategoryNameBody(ajc$this, newcategoryName, (JoinPoint) state[2]);
        return result;
    }
}
