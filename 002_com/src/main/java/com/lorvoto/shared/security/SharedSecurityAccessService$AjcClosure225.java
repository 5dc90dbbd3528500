/*
 * Keeps the service, a Long, the security context and the join point so around advice can continue
 * into checkSavedViewAccess_aroundBody224 through run.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure225 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure225(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The positions 0 to 3 fix the cast types, and Conversions.booleanObject turns the
		// primitive answer into a Boolean.
		return Conversions.booleanObject(SharedSecurityAccessService.checkSavedViewAccess_aroundBody224((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
