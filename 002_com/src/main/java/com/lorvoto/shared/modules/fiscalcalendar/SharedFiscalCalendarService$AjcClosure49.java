/*
 * Resumes setCreateDateForPastYears from around advice, passing the captured config DTO and an int
 * to the service's body.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFiscalCalendarService$AjcClosure49 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure49(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The int in state[2] is unboxed with Conversions.intValue before the call.
		SharedFiscalCalendarService.setCreateDateForPastYears_aroundBody48((SharedFiscalCalendarService) state[0], (FiscalCalendarConfigDTO) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
		// Nothing from the body is forwarded, so the advice receives null from proceed.
		return null;
	}
}
