/*
 * Lets around advice proceed into checkSubscriptionRead_aroundBody220: the constructor's array
 * holds the service, a Long, the security context and the join point, read back by run.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure221 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure221(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The cast order must match the array handed to the constructor, and the boolean is boxed
		// because run returns Object.
		return Conversions.booleanObject(SharedSecurityAccessService.checkSubscriptionRead_aroundBody220((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
