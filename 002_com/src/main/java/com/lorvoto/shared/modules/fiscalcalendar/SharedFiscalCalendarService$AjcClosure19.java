/*
 * Proceed target for getFiscalCalendarPreview. It replays a Long, a config DTO, an Integer and the
 * security context against the captured service.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure19 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure19(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The Integer in state[3] is cast rather than unboxed, so a null there passes straight
		// through to the body.
		return SharedFiscalCalendarService.getFiscalCalendarPreview_aroundBody18((SharedFiscalCalendarService) state[0], (Long) state[1], (FiscalCalendarConfigDTO) state[2], (Integer) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
	}
}
