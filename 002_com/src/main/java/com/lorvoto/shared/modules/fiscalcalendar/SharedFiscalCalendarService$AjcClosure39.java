/*
 * Proceed target for getFiscalCalendarDateSpanEndDate. It forwards the security context, a
 * LocalDate and a DateSpanFrequencyOption to the captured service's body and returns its result.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.temporal.DateSpanFrequencyOption;

import java.time.LocalDate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure39 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure39(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The join point is passed as the final argument, so the body receives the context of the
		// intercepted call.
		return SharedFiscalCalendarService.getFiscalCalendarDateSpanEndDate_aroundBody38((SharedFiscalCalendarService) state[0], (SecurityContext) state[1], (LocalDate) state[2], (DateSpanFrequencyOption) state[3], (JoinPoint) state[4]);
	}
}
