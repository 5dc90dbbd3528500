/*
 * AroundClosure that replays a checkPersonaWriteAccess_aroundBody232 call from its stored state:
 * service in slot 0, a Long in slot 1, security context, then join point.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure233 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure233(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The values come from the state captured at construction rather than from run's argument,
		// and the boolean is boxed.
		return Conversions.booleanObject(SharedSecurityAccessService.checkPersonaWriteAccess_aroundBody232((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
