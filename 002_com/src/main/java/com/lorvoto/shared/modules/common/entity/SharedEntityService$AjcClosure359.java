/*
 * Returns the result of getGuidFromEntityId_aroundBody358 called with the service, the Long at
 * state[1] and the JoinPoint at state[2].
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure359 extends AroundClosure { 

	public SharedEntityService$AjcClosure359(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getGuidFromEntityId_aroundBody358((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
