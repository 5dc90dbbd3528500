/*
 * Resumes getAccrualsAndBudgetsWithFiscalStructures from around advice using three captured slots:
 * the service, a Long and the join point.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure29 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure29(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// No security context is captured for this call, so only three slots exist.
		return SharedFiscalCalendarService.getAccrualsAndBudgetsWithFiscalStructures_aroundBody28((SharedFiscalCalendarService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
