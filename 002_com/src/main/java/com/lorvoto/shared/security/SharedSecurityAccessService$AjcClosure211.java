/*
 * Lets AspectJ around advice resume a hasInsightAccess_aroundBody210 call: the constructor keeps
 * the service, security context and join point in the inherited state array, and run replays them.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure211 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure211(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts rely on that slot order, and the boolean result is boxed because run must
		// return an Object.
		return Conversions.booleanObject(
				SharedSecurityAccessService.hasInsightAccess_aroundBody210((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}

}
