/*
 * AroundClosure that resumes getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody44 with
 * the service, a Long, a List and the join point; no security context is stored.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityAccessService$AjcClosure45 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure45(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The result is passed back unchanged, with no boxing, unlike the closures that return a
		// boolean.
		return SharedSecurityAccessService.getDocumentOwnersThatShareLFOfficeWithCurrentUser_aroundBody44((SharedSecurityAccessService) state[0], (Long) state[1], (List) state[2], (JoinPoint) state[3]);
	}
}
