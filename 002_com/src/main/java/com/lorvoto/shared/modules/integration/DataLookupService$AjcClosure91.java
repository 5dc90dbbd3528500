/*
 * Around-advice closure for getRuleSetNameById: run casts the captured slots as service, three
 * Longs and the JoinPoint, then returns the advised body's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure91 extends AroundClosure {
	public DataLookupService$AjcClosure91(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getRuleSetNameById_aroundBody90 ((DataLookupService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
	}
}
