/*
 * Around-advice closure for getLawFirmOfficeByVendor: run casts seven state slots in order, the
 * service, a Long, four Strings and the JoinPoint, and returns the advised body's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure73 extends AroundClosure {
	public DataLookupService$AjcClosure73(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getLawFirmOfficeByVendor_aroundBody72 ((DataLookupService)state[0], (Long)state[1], (String)state[2], (String)state[3], (String)state[4], (String)state[5], (JoinPoint)state[6]);
	}
}
