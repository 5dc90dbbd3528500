/*
 * Around-advice closure that calls getLawFirmOfficeIdByName_aroundBody70 with the captured
 * service, Long, String and JoinPoint slots, in that order, returning its result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure71 extends AroundClosure {
	public DataLookupService$AjcClosure71(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getLawFirmOfficeIdByName_aroundBody70 ((DataLookupService)state[0], (Long)state[1], (String)state[2], (JoinPoint)state[3]);
	}
}
