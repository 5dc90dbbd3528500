/*
 * Resumes getFiscalCalendarStartMonth from around advice, forwarding only the service, the
 * security context and the join point.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure31 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure31(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The body's return value is handed back as is, with no Conversions call, because it is
		// already a reference type.
		return SharedFiscalCalendarService.getFiscalCalendarStartMonth_aroundBody30((SharedFiscalCalendarService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
	}
}
