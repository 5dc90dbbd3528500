/*
 * Proceed target for generateFiscalCalendarByDate. It forwards a config DTO and a java.util.Date
 * to the captured service's body.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure53 extends AroundClosure { 
	public SharedFiscalCalendarService$AjcClosure53(Object[] args) { 
		super(args); 
	}
	public Object run(Object[] args) { 
		Object[] state = super.state; 
		// No value flows back from the body here.
		SharedFiscalCalendarService.generateFiscalCalendarByDate_aroundBody52((SharedFiscalCalendarService) state[0], (FiscalCalendarConfigDTO) state[1], (Date) state[2], (JoinPoint) state[3]);
		// run returns null so that the advice's proceed call still gets an Object.
		return null;
	}
}
