/*
 * Stores the service, security context and join point so that around advice can later run
 * checkSubscriptionsAvailable_aroundBody218 through this AroundClosure.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure219 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure219(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The three stored values are read back by position, slot 0 to 2, and the boolean result
		// is wrapped as a Boolean.
		return Conversions.booleanObject(SharedSecurityAccessService.checkSubscriptionsAvailable_aroundBody218((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}
}
