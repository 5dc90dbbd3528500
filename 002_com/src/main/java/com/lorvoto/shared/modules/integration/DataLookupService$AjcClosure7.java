/*
 * Around-advice closure for getInvoiceByHistoricalInvoiceId: run unboxes state slot 1 to a
 * primitive long, casts slots 2 and 3 to String and slot 4 to JoinPoint, then returns the body's
 * result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure7 extends AroundClosure {
	public DataLookupService$AjcClosure7(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getInvoiceByHistoricalInvoiceId_aroundBody6 ((DataLookupService)state[0], Conversions.longValue (state[1]), (String)state[2], (String)state[3], (JoinPoint)state[4]);
	}
}
