/*
 * Resumes isTwelveMonthNonJanuary from around advice, with only the service, the security context
 * and the join point captured.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFiscalCalendarService$AjcClosure41 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure41(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The primitive boolean result is boxed through Conversions.booleanObject because run must
		// return Object.
		return Conversions.booleanObject(SharedFiscalCalendarService.isTwelveMonthNonJanuary_aroundBody40((SharedFiscalCalendarService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}
}
