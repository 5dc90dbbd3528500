/*
 * Holds the captured call state for updateFiscalCalendarConfig so that around advice can proceed
 * into the service's update body.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure11 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure11(Object[] args) { 
		super(args); 
	}
	/**
	 * The args parameter is ignored. run always reads super.state, which the constructor filled
	 * with the service, a Long, the DTO, the security context and the join point, in that order.
	 */
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		return SharedFiscalCalendarService.updateFiscalCalendarConfig_aroundBody10((SharedFiscalCalendarService) state[0], (Long) state[1], (FiscalCalendarConfigDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
	}
}
