/*
 * AroundClosure that resumes checkSubscriptionWrite_aroundBody222 with the service, a Long, the
 * security context and the join point saved at construction time.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure223 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure223(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The values are taken from the stored state, not from run's own argument array, and the
		// boolean result is boxed.
		return Conversions.booleanObject(SharedSecurityAccessService.checkSubscriptionWrite_aroundBody222((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
