/*
 * Holds one call's arguments and, when run by an AspectJ around advice, unpacks the service,
 * config DTO, boxed int and join point from state to call
 * getYearsToCreateFiscalCalendar_aroundBody56, reboxing its int result.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFiscalCalendarService$AjcClosure57 extends AroundClosure {
    public SharedFiscalCalendarService$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions unboxes state[2] for the int parameter and boxes the int result, because run
        // must return an Object.
        return Conversions.intObject(SharedFiscalCalendarService.getYearsToCreateFiscalCalendar_aroundBody56((SharedFiscalCalendarService) state[0], (FiscalCalendarConfigDTO) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
