/*
 * Returns the result of getExternalUsersForClient_aroundBody370 for the service, the Long held at
 * state[1] and the JoinPoint at state[2].
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure371 extends AroundClosure { 

	public SharedEntityService$AjcClosure371(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getExternalUsersForClient_aroundBody370((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
