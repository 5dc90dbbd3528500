/*
 * Lets around advice resume checkPersonaReadAccess_aroundBody230 with the service, a Long, the
 * security context and the join point passed to the constructor.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure231 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure231(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts depend on that stored order, and the boolean answer is boxed because run must
		// return an Object.
		return Conversions.booleanObject(SharedSecurityAccessService.checkPersonaReadAccess_aroundBody230((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
