/*
 * Lets around advice resume checkSecurityAccess_aroundBody4 with the service, security context, a
 * SecurityCheckDTO, an extra value and the join point, all stored at construction.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityAccessService$AjcClosure5 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 3 is passed on as a plain Object without a cast; the body returns no value, so run
		// returns null.
		SharedSecurityAccessService.checkSecurityAccess_aroundBody4((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (SecurityCheckDTO) state[2], state[3], (JoinPoint) state[4]);
		return null;
	}
}
