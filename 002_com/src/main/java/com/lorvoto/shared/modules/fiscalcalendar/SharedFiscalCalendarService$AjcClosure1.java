/*
 * Lets around advice on getFiscalCalendars continue into the service's own body. It replays the
 * captured state array rather than the arguments passed to run.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure1 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure1(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The slots are fixed: state[0] is the service, then two Longs, then the security context,
		// with the join point last.
		return SharedFiscalCalendarService.getFiscalCalendars_aroundBody0((SharedFiscalCalendarService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
	}
}
