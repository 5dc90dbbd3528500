/*
 * Holds the deferred new-value store for the sanitizing advice: run takes the DTO, value and join
 * point from state slots 0 to 2 and calls applyNewValue.
 */
package com.lorvoto.shared.modules.fiscalcalendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FiscalCalendarConfigChangeDTO$AjcClosure3 extends AroundClosure {
    public FiscalCalendarConfigChangeDTO$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FiscalCalendarConfigChangeDTO.applyNewValue(((FiscalCalendarConfigChangeDTO) state[0]), ((java.lang.String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
