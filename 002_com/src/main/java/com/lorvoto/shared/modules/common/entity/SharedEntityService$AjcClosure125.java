/*
 * Carries the arguments of an intercepted getUserProfile call so the around advice can proceed
 * into the real body. Its state holds the service, the user id and the join point, in that order.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure125 extends AroundClosure {
	public SharedEntityService$AjcClosure125(Object[] args) {
		super(args);
	}

	// Runs the getUserProfile body once the service logging advice proceeds.
	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getUserProfile_aroundBody124((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
