/*
 * Around-advice closure that calls getInvoiceContactIdByNameCached_aroundBody56 with the captured
 * service, Long, String and JoinPoint slots, in that order, returning its result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure57 extends AroundClosure {
	public DataLookupService$AjcClosure57(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getInvoiceContactIdByNameCached_aroundBody56 ((DataLookupService)state[0], (Long)state[1], (String)state[2], (JoinPoint)state[3]);
	}
}
