/*
 * Resumes getFiscalCalendarEndDate from around advice. It passes a LocalDate, two Longs and the
 * security context to the captured service's body.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import java.time.LocalDate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure37 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure37(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The two Long slots come in a fixed order. Swapping them would still compile and run, but
		// each value would reach the other parameter.
		return SharedFiscalCalendarService.getFiscalCalendarEndDate_aroundBody36((SharedFiscalCalendarService) state[0], (LocalDate) state[1], (Long) state[2], (Long) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
	}
}
