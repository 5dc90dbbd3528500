/*
 * Holds one call's arguments so an AspectJ around advice can run
 * updateFiscalCalendarConfig_aroundBody8, passing the id, config DTO, security context and join
 * point from state and returning the body's result unchanged.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure9 extends AroundClosure {
    public SharedFiscalCalendarService$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedFiscalCalendarService.updateFiscalCalendarConfig_aroundBody8((SharedFiscalCalendarService) args[0], (Long) state[1], (FiscalCalendarConfigDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
