/*
 * Around-advice closure calling getParticipantRoles_aroundBody98 with the captured service, one
 * Long and the JoinPoint, in that order, returning its result unchanged.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure99 extends AroundClosure {
	public DataLookupService$AjcClosure99(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getParticipantRoles_aroundBody98 ((DataLookupService)state[0], (Long)state[1], (JoinPoint)state[2]);
	}
}
