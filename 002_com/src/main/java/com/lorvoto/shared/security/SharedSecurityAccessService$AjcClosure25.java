/*
 * Holds the service, security context and join point so that around advice can proceed into
 * checkLegalRequestAvailable_aroundBody24 by calling run.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure25 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure25(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The three slots are read back in stored order, and the boolean is boxed for the Object
		// return.
		return Conversions.booleanObject(SharedSecurityAccessService.checkLegalRequestAvailable_aroundBody24((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}
}
