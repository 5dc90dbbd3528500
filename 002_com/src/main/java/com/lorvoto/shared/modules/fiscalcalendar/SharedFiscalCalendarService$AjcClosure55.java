/*
 * Resumes getFiscalConfigCreateDate from around advice, handing the captured service, config DTO
 * and join point to the body.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure55 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure55(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The result goes back to the advice unchanged, and the join point in slot 2 is passed as
		// the last argument.
		return SharedFiscalCalendarService.getFiscalConfigCreateDate_aroundBody54((SharedFiscalCalendarService) state[0], (FiscalCalendarConfigDTO) state[1], (JoinPoint) state[2]);
	}
}
