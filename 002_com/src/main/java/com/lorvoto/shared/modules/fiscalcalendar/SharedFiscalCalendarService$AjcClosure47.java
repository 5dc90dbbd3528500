/*
 * Proceed target for isFiscalCalendarYearExists, which takes an int and a config DTO and answers
 * with a boolean.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFiscalCalendarService$AjcClosure47 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure47(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// Conversion runs both ways here: state[1] is unboxed with Conversions.intValue on the way
		// in, and the boolean result is boxed with Conversions.booleanObject on the way out.
		return Conversions.booleanObject(SharedFiscalCalendarService.isFiscalCalendarYearExists_aroundBody46((SharedFiscalCalendarService) state[0], Conversions.intValue(state[1]), (FiscalCalendarConfigDTO) state[2], (JoinPoint) state[3]));
	}
}
