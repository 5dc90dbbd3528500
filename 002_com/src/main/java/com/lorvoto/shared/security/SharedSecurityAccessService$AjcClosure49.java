/*
 * Lets around advice proceed into hasDocumentCheckInAccess_aroundBody48, replaying the service, a
 * List, the security context and the join point stored in the closure state.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure49 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure49(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 0 to 3 are cast to the expected types, the List without a type parameter, and the
		// primitive boolean is wrapped as a Boolean object.
		return Conversions.booleanObject(SharedSecurityAccessService.hasDocumentCheckInAccess_aroundBody48((SharedSecurityAccessService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
