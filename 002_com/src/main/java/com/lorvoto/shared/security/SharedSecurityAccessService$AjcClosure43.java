/*
 * Saves the service, a Long, the security context and the join point so that advice can later
 * proceed into checkDocumentAddVersion_aroundBody42.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure43 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure43(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The stored values are cast back by position, and the boolean answer is converted to a
		// Boolean.
		return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentAddVersion_aroundBody42((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
