/*
 * Around closure whose run forwards the captured Long, String and unboxed boolean to
 * getEntityIdsBySSOId_aroundBody236, returning its result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure237 extends AroundClosure {
	public SharedEntityService$AjcClosure237(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Conversions.booleanValue converts the boxed flag in state[3] to the primitive the body
		// expects.
		return SharedEntityService.getEntityIdsBySSOId_aroundBody236((SharedEntityService) state[0], (Long) state[1], (String) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
	}
}
