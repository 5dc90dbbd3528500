/*
 * Closure that lets AspectJ around advice continue into canAccessCustomReport_aroundBody216 with
 * the service, Long, security context and join point stored when the closure was built.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure217 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure217(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// A wrong slot order in the stored array would fail here with a ClassCastException; the
		// boolean is boxed for the Object return.
		return Conversions.booleanObject(SharedSecurityAccessService.canAccessCustomReport_aroundBody216((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
