/*
 * Proceed target for createFiscalCalendars. It hands the captured raw List and join point to the
 * body and returns null afterward.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure23 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure23(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The List cast checks no element types, so wrong elements would surface only inside the
		// body.
		SharedFiscalCalendarService.createFiscalCalendars_aroundBody22((SharedFiscalCalendarService) state[0], (List) state[1], (JoinPoint) state[2]);
		return null;
	}
}
