/*
 * Proceed target for isFiscalStructureAppliedAndEdited. It replays two Longs and a String against
 * the captured service, with no security context.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFiscalCalendarService$AjcClosure43 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure43(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The boolean answer is boxed with Conversions.booleanObject, so the advice receives a
		// Boolean from proceed.
		return Conversions.booleanObject(SharedFiscalCalendarService.isFiscalStructureAppliedAndEdited_aroundBody42((SharedFiscalCalendarService) state[0], (Long) state[1], (Long) state[2], (String) state[3], (JoinPoint) state[4]));
	}
}
