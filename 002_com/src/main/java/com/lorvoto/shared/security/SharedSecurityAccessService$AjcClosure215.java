/*
 * Holds the arguments of a canAccessBudgetTemplate_aroundBody214 call so around advice can proceed
 * with it: the service, a List, the security context and the join point, in that order.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure215 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure215(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The List is cast without a type parameter, and the boolean answer is boxed so run can
		// return it as an Object.
		return Conversions.booleanObject(SharedSecurityAccessService.canAccessBudgetTemplate_aroundBody214((SharedSecurityAccessService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
