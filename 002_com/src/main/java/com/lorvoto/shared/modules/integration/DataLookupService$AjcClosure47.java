/*
 * Around-advice closure for getMatterIdByClientMatterId: run reads the state captured at
 * construction, not its args, and casts slots (service, Long, String, JoinPoint) by position.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure47 extends AroundClosure {
	public DataLookupService$AjcClosure47(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getMatterIdByClientMatterId_aroundBody46 ((DataLookupService)state[0], (Long)state[1], (String)state[2], (JoinPoint)state[3]);
	}
}
