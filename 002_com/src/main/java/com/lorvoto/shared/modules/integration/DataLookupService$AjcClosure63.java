/*
 * Around-advice closure calling getMatterClientId_aroundBody62 with service, String and JoinPoint
 * slots; Conversions.longObject boxes the body's primitive long result so run returns an Object.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure63 extends AroundClosure {
	public DataLookupService$AjcClosure63(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return Conversions.longObject (DataLookupService.getMatterClientId_aroundBody62 ((DataLookupService)state[0], (String)state[1], (JoinPoint)state[2]));
	}
}
