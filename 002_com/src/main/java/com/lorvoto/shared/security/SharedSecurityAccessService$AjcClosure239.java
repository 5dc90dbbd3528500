/*
 * Stores the service, security context and join point so AspectJ around advice can invoke
 * canCreateContacts_aroundBody238 later through run.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure239 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure239(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The slot order fixes the cast types, and the boolean result is wrapped as a Boolean
		// object.
		return Conversions.booleanObject(SharedSecurityAccessService.canCreateContacts_aroundBody238((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}
}
