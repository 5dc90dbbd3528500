/*
 * Around-advice closure for getParticipantRoles: run casts the captured slots as service, one Long
 * and the JoinPoint, returning the advised body's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure97 extends AroundClosure {
	public DataLookupService$AjcClosure97(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getParticipantRoles_aroundBody96 ((DataLookupService)state[0], (Long)state[1], (JoinPoint)state[2]);
	}
}
