/*
 * AroundClosure that lets advice continue into checkLegalRequestFromIntakeSearch_aroundBody26,
 * using the service, security context and join point captured at construction.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure27 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure27(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// A mismatched slot order in the array would make these casts fail; the boolean result is
		// boxed as a Boolean.
		return Conversions.booleanObject(SharedSecurityAccessService.checkLegalRequestFromIntakeSearch_aroundBody26((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}
}
