/*
 * Proceed target for getFiscalCalendarDatesForBudgetPeriods. It replays a Long, a Date and a
 * BudgetPeriod, together with the security context, against the captured service.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure3 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure3(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// Slots 1 through 4 must match the body's parameter order exactly, with the join point in
		// slot 5.
		return SharedFiscalCalendarService.getFiscalCalendarDatesForBudgetPeriods_aroundBody2((SharedFiscalCalendarService) state[0], (Long) state[1], (Date) state[2], (BudgetPeriod) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
	}
}
