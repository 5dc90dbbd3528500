/*
 * Around-advice closure calling getLawFirmOfficeByVendor_aroundBody74 with seven captured slots in
 * order: the service, one Long, four Strings and the JoinPoint; its result is returned unchanged.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure75 extends AroundClosure {
	public DataLookupService$AjcClosure75(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getLawFirmOfficeByVendor_aroundBody74 ((DataLookupService)state[0], (Long)state[1], (String)state[2], (String)state[3], (String)state[4], (String)state[5], (JoinPoint)state[6]);
	}
}
