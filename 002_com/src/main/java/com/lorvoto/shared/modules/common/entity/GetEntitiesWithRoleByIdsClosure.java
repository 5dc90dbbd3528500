/*
 * Replays the getEntitiesWithRole body that takes two Longs and a String, reading every value from
 * state captured when the advice was entered.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetEntitiesWithRoleByIdsClosure extends AroundClosure {

	public GetEntitiesWithRoleByIdsClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The JoinPoint in the last slot is passed straight through.
		Object[] state = super.state;
		return SharedEntityService.getEntitiesWithRole_aroundBody10((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (String)state[3], (JoinPoint)state[4]);
	}
}
