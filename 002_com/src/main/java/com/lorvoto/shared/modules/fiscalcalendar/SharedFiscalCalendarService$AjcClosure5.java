/*
 * Proceed target for getFiscalCalendarConfig. It replays a Long and the security context against
 * the captured service and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure5 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure5(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// state[0] must hold the service instance, because the body is static and takes the
		// instance as its first argument.
		return SharedFiscalCalendarService.getFiscalCalendarConfig_aroundBody4((SharedFiscalCalendarService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
