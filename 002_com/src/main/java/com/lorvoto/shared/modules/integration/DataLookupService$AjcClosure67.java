/*
 * Around-advice closure calling getMatterIdFromBudgetId_aroundBody66: slot 1 is unboxed to a
 * primitive long, and the body's primitive long result is boxed with Conversions.longObject before
 * returning.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure67 extends AroundClosure {
	public DataLookupService$AjcClosure67(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return Conversions.longObject (DataLookupService.getMatterIdFromBudgetId_aroundBody66 ((DataLookupService)state[0], Conversions.longValue (state[1]), (JoinPoint)state[2]));
	}
}
