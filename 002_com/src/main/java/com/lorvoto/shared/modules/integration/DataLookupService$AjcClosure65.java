/*
 * Around-advice closure for getMatterIdFromBudgetId: run unboxes slot 1 with
 * Conversions.longValue, calls the body with the service and JoinPoint, and boxes its primitive
 * long result via Conversions.longObject.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure65 extends AroundClosure {
	public DataLookupService$AjcClosure65(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return Conversions.longObject (DataLookupService.getMatterIdFromBudgetId_aroundBody64 ((DataLookupService)state[0], Conversions.longValue (state[1]), (JoinPoint)state[2]));
	}
}
