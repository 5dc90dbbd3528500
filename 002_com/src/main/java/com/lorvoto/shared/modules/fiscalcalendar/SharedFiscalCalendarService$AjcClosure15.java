/*
 * Carries the state needed to resume getFiscalCalendarHistoryEvents after around advice. It reads
 * the service, a Long, the security context and the join point from fixed slots.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure15 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure15(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// Whatever the body returns is passed back unchanged as the proceed result.
		return SharedFiscalCalendarService.getFiscalCalendarHistoryEvents_aroundBody14((SharedFiscalCalendarService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
