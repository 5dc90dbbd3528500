/*
 * Lets AspectJ around advice carry on into checkFeeOfferDocumentRead_aroundBody226, using the
 * service, Long, security context and join point stored in the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure227 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure227(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state array must keep exactly this slot order for the casts to hold, and the boolean
		// is boxed for the Object return type.
		return Conversions.booleanObject(SharedSecurityAccessService.checkFeeOfferDocumentRead_aroundBody226((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
