/*
 * Keeps the service, a Long, the security context and the join point so that around advice can
 * proceed into checkClientUserProfileUpdateAccess_aroundBody234.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure235 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure235(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Each slot is cast to the type the static body expects, and the boolean result is wrapped
		// by Conversions.booleanObject.
		return Conversions.booleanObject(SharedSecurityAccessService.checkClientUserProfileUpdateAccess_aroundBody234((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
