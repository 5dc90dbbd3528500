/*
 * Proceed target for getFiscalCalendarMonthStartDate. It casts the service, security context and
 * LocalDate out of the captured state and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import java.time.LocalDate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure27 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure27(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// state[3] is the join point, passed as the final trailing argument.
		return SharedFiscalCalendarService.getFiscalCalendarMonthStartDate_aroundBody26((SharedFiscalCalendarService) state[0], (SecurityContext) state[1], (LocalDate) state[2], (JoinPoint) state[3]);
	}
}
