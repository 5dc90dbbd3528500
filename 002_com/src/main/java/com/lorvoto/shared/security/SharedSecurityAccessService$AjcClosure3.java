/*
 * Lets around advice proceed into checkSecurityAccess_aroundBody2 with the stored service,
 * security context, SecurityType and join point.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityAccessService$AjcClosure3 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SharedSecurityAccessService.checkSecurityAccess_aroundBody2((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (SecurityType) state[2], (JoinPoint) state[3]);
		// The body returns no value, so null is returned to satisfy run's Object return type.
		return null;
	}
}
