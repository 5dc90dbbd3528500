/*
 * Around-advice closure for getFeeStructureIdByName: run casts the captured slots as service, two
 * Longs, a String and the JoinPoint, and returns the advised body's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure77 extends AroundClosure {
	public DataLookupService$AjcClosure77(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getFeeStructureIdByName_aroundBody76 ((DataLookupService)state[0], (Long)state[1], (Long)state[2], (String)state[3], (JoinPoint)state[4]);
	}
}
