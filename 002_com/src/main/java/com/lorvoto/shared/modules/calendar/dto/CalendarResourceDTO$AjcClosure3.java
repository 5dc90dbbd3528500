/*
 * Wraps a pending officeName assignment for the sanitizing advice; run ignores its arguments and
 * calls setOfficeNameBody with the captured DTO, value and join point.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarResourceDTO$AjcClosure3 extends AroundClosure {
    public CalendarResourceDTO$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CalendarResourceDTO.setOfficeNameBody((CalendarResourceDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
