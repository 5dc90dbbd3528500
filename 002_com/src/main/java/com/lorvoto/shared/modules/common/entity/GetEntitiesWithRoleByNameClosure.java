/*
 * Replays the getEntitiesWithRole body that takes one Long and a String, reading the service,
 * arguments and JoinPoint from captured state.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetEntitiesWithRoleByNameClosure extends AroundClosure {

	public GetEntitiesWithRoleByNameClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slot order differs from GetEntitiesWithRoleByIdsClosure: index two here is the String.
		Object[] state = super.state;
		return SharedEntityService.getEntitiesWithRole_aroundBody12((SharedEntityService)state[0], (Long)state[1], (String)state[2], (JoinPoint)state[3]);
	}
}
