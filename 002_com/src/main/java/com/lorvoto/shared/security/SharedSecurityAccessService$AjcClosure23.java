/*
 * Saves the service, security context and join point so around advice can later invoke
 * checkLegalRequestAccess_aroundBody22 by calling run on this closure.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure23 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure23(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The three slots are cast in stored order, and the boolean result is converted to a
		// Boolean for the Object return.
		return Conversions.booleanObject(SharedSecurityAccessService.checkLegalRequestAccess_aroundBody22((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}
}
