/*
 * Proceed target for around advice on deleteFiscalCalendarConfig. It forwards the captured
 * service, a Long, the security context and the join point.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure13 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure13(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		SharedFiscalCalendarService.deleteFiscalCalendarConfig_aroundBody12((SharedFiscalCalendarService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
		// run discards whatever the body yields and returns null, so the advice's proceed call
		// still gets an Object.
		return null;
	}
}
