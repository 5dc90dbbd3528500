/*
 * Saves the service, security context and join point so around advice can later run
 * isDocumentAdminRoleEnable_aroundBody28 through this closure.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure29 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure29(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The values are cast from slots 0 to 2, and the primitive boolean is boxed because run
		// returns an Object.
		return Conversions.booleanObject(SharedSecurityAccessService.isDocumentAdminRoleEnable_aroundBody28((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}
}
