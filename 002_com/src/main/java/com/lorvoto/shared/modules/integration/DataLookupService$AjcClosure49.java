/*
 * Around-advice closure for getMatterContactIdByName: run casts the captured state slots in order
 * (service, Long, String, JoinPoint) and returns what the advised body returns.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure49 extends AroundClosure {
	public DataLookupService$AjcClosure49(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getMatterContactIdByName_aroundBody48 ((DataLookupService)state[0], (Long)state[1], (String)state[2], (JoinPoint)state[3]);
	}
}
