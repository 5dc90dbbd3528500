/*
 * Proceed target for getFiscalCalendarConfigs. It replays a LocalDate and a boolean flag against
 * the captured service.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import java.time.LocalDate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFiscalCalendarService$AjcClosure35 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure35(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// state[2] holds the flag boxed, so Conversions.booleanValue unwraps it into the primitive
		// parameter the body declares.
		return SharedFiscalCalendarService.getFiscalCalendarConfigs_aroundBody34((SharedFiscalCalendarService) state[0], (LocalDate) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
	}
}
