/*
 * Resumes getLastFiscalYear from around advice, forwarding the captured service and a Long.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFiscalCalendarService$AjcClosure45 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure45(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The body returns a primitive int, which Conversions.intObject boxes into an Integer to
		// fit run's Object return type.
		return Conversions.intObject(SharedFiscalCalendarService.getLastFiscalYear_aroundBody44((SharedFiscalCalendarService) state[0], (Long) state[1], (JoinPoint) state[2]));
	}
}
