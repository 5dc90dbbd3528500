/*
 * Lets around advice proceed into isFiscalStructureApplicable, which takes the security context
 * and a ClientConfig value.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFiscalCalendarService$AjcClosure33 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure33(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// The body yields a primitive boolean. Conversions.booleanObject boxes it because run must
		// return Object, so the advice receives a Boolean it has to unbox.
		return Conversions.booleanObject(SharedFiscalCalendarService.isFiscalStructureApplicable_aroundBody32((SharedFiscalCalendarService) state[0], (SecurityContext) state[1], (ClientConfig) state[2], (JoinPoint) state[3]));
	}
}
