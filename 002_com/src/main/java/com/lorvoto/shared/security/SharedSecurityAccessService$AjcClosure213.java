/*
 * Lets around advice resume canAccessBudgetTemplate_aroundBody212 later: the constructor stores
 * the service, a Long, the security context and the join point as closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure213 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure213(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The arguments come from the state captured at construction, in slot order 0 to 3, and
		// the boolean is boxed for the Object return.
		return Conversions.booleanObject(SharedSecurityAccessService.canAccessBudgetTemplate_aroundBody212((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
