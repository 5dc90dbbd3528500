/*
 * AroundClosure that replays a checkDocumentRead_aroundBody30 call using the service, a Long, the
 * security context and the join point kept in its state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure31 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure31(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;

		// This is the Long form of checkDocumentRead; the boolean answer is boxed so that run can
		// return it as an Object.
		return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentRead_aroundBody30((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
