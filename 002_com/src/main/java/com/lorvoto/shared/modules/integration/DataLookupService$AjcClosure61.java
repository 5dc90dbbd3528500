/*
 * Around-advice closure for getMatterClientId: slots are service, String, JoinPoint; the body
 * returns a primitive long, which Conversions.longObject boxes so run can return an Object.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure61 extends AroundClosure {
	public DataLookupService$AjcClosure61(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return Conversions.longObject (DataLookupService.getMatterClientId_aroundBody60 ((DataLookupService)state[0], (String)state[1], (JoinPoint)state[2]));
	}
}
