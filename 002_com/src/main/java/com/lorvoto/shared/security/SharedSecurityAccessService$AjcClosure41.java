/*
 * Lets AspectJ around advice resume checkDocumentCheckOut_aroundBody40 with the stored service, a
 * List, the security context and the join point.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure41 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure41(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The raw List comes from slot 1 and the security context from slot 2; the boolean result
		// is boxed so run can return an Object.
		return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentCheckOut_aroundBody40((SharedSecurityAccessService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
