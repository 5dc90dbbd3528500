/*
 * Replays a captured hasAdminRoleForIndividual check with two Longs when around advice proceeds,
 * returning the answer as an Object.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HasAdminRoleForIndividualClosure extends AroundClosure {

	public HasAdminRoleForIndividualClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Conversions boxes the primitive boolean result, because run must return Object.
		return Conversions.booleanObject(SharedEntityService.hasAdminRoleForIndividual_aroundBody110((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]));
	}
}
