/*
 * Resumes getFiscalCalendarByDate after around advice, rebuilding the call from the captured
 * service, security context and LocalDate.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import java.time.LocalDate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure25 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure25(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// Here the security context comes before the date in the array, so slot order follows this
		// method's own parameter list rather than one shared layout.
		return SharedFiscalCalendarService.getFiscalCalendarByDate_aroundBody24((SharedFiscalCalendarService) state[0], (SecurityContext) state[1], (LocalDate) state[2], (JoinPoint) state[3]);
	}
}
