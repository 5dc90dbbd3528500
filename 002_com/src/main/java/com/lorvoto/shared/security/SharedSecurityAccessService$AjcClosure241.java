/*
 * Lets around advice resume getClientIdFromAllocationContact_aroundBody240 with the stored
 * service, a Long and the join point; this closure stores no security context.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityAccessService$AjcClosure241 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure241(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body's result is returned as it is, with no boxing step.
		return SharedSecurityAccessService.getClientIdFromAllocationContact_aroundBody240((SharedSecurityAccessService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
