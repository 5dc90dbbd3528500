/*
 * Around-advice closure for getInvoiceContactIdByName: run casts the captured state slots
 * (service, Long, String, JoinPoint) by position and returns the advised body's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure53 extends AroundClosure {
	public DataLookupService$AjcClosure53(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getInvoiceContactIdByName_aroundBody52 ((DataLookupService)state[0], (Long)state[1], (String)state[2], (JoinPoint)state[3]);
	}
}
