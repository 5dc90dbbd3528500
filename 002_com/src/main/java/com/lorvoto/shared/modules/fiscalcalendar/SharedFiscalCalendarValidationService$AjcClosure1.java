/*
 * Holds one validateConfig call's arguments so the logging advice can run
 * validateConfig_aroundBody0 with the service, config DTO and join point from state, returning the
 * error list.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarValidationService$AjcClosure1 extends AroundClosure {
    public SharedFiscalCalendarValidationService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedFiscalCalendarValidationService.validateConfig_aroundBody0((SharedFiscalCalendarValidationService) state[0], (FiscalCalendarConfigDTO) state[1], (JoinPoint) state[2]);
    }
}
