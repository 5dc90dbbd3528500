/*
 * AroundClosure that holds the arguments of a checkFeeOfferDocumentWrite_aroundBody228 call,
 * namely the service, a Long, the security context and the join point, until advice proceeds.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure229 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure229(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The arguments are read from the captured state by position, and the primitive boolean is
		// boxed so run can return an Object.
		return Conversions.booleanObject(SharedSecurityAccessService.checkFeeOfferDocumentWrite_aroundBody228((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
