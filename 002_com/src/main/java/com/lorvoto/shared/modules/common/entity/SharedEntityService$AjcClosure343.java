/*
 * Returns the result of getLHUserId_aroundBody342 called with the service and two Long values from
 * state indexes 0 to 2 and the JoinPoint at index 3.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure343 extends AroundClosure { 

	public SharedEntityService$AjcClosure343(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getLHUserId_aroundBody342((SharedEntityService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
	}
}
