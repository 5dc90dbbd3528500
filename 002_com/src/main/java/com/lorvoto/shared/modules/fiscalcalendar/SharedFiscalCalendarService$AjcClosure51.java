/*
 * Resumes getPreviewList from around advice, with a config DTO and an int taken from the captured
 * state.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFiscalCalendarService$AjcClosure51 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure51(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// state[2] is unboxed by Conversions.intValue, while the body's result is returned without
		// boxing because it is already a reference.
		return SharedFiscalCalendarService.getPreviewList_aroundBody50((SharedFiscalCalendarService) state[0], (FiscalCalendarConfigDTO) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
	}
}
