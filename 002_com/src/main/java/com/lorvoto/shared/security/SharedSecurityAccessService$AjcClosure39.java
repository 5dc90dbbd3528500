/*
 * Keeps the service, a Long, the security context and the join point so around advice can run the
 * Long form of checkDocumentWrite, checkDocumentWrite_aroundBody38.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure39 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure39(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The slot order must match the constructor array, and Conversions.booleanObject wraps the
		// primitive result.
		return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentWrite_aroundBody38((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
