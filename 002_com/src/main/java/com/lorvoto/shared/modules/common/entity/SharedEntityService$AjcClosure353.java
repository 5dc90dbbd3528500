/*
 * Unboxes a long from state[1], calls isWamSSOActive_aroundBody352 with it, the service and the
 * JoinPoint, and boxes the primitive boolean result with Conversions.booleanObject because run
 * must return an Object.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure353 extends AroundClosure { 

	public SharedEntityService$AjcClosure353(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return Conversions.booleanObject(SharedEntityService.isWamSSOActive_aroundBody352((SharedEntityService) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]));
	}
}
