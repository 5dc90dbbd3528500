/*
 * Resumes generateFiscalCalendars from around advice, passing the captured service, a config DTO
 * and an int to the body.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFiscalCalendarService$AjcClosure21 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure21(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// state[2] is stored boxed in the array, so Conversions.intValue turns it back into the
		// primitive int the body expects.
		SharedFiscalCalendarService.generateFiscalCalendars_aroundBody20((SharedFiscalCalendarService) state[0], (FiscalCalendarConfigDTO) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
		// Any result is discarded, and run returns null to the advice.
		return null;
	}
}
