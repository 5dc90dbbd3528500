/*
 * Lets around advice continue into canAccessCalendarTemplateFeature_aroundBody236, replaying the
 * service, security context and join point stored when the closure was built.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure237 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure237(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The three stored slots are cast in order, and the boolean answer is boxed so run can
		// return an Object.
		return Conversions.booleanObject(SharedSecurityAccessService.canAccessCalendarTemplateFeature_aroundBody236((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}
}
