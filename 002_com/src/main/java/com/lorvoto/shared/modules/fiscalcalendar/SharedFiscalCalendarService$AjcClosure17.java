/*
 * Resumes addFiscalCalendarHistoryEvent from around advice. Its state array holds nine slots, with
 * the service first and the join point last.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarEvent;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure17 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure17(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// Slots 1 to 7 are cast in parameter order: two Longs, the event enum, a Date, a String, a
		// Long and the security context. A reordered array could fail with ClassCastException or
		// hand values to the wrong parameter.
		return SharedFiscalCalendarService.addFiscalCalendarHistoryEvent_aroundBody16((SharedFiscalCalendarService) state[0], (Long) state[1], (Long) state[2], (FiscalCalendarEvent) state[3], (Date) state[4], (String) state[5], (Long) state[6], (SecurityContext) state[7], (JoinPoint) state[8]);
	}
}
