/*
 * Around-advice closure for getInvoiceGuidByCounselLinkInvoiceId: run unboxes state slots 1 and 2
 * with Conversions.longValue into primitive longs, passes them with the service and JoinPoint, and
 * returns the body's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure5 extends AroundClosure {
	public DataLookupService$AjcClosure5(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getInvoiceGuidByCounselLinkInvoiceId_aroundBody4 ((DataLookupService)state[0], Conversions.longValue (state[1]), Conversions.longValue (state[2]), (JoinPoint)state[3]);
	}
}
