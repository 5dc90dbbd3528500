/*
 * Replays a captured getIndividualWithAdminRole call on SharedEntityService when around advice
 * proceeds, returning its result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetIndividualWithAdminRoleClosure extends AroundClosure {

	public GetIndividualWithAdminRoleClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Expects service, two Longs and JoinPoint in state; run's parameter is never consulted.
		Object[] state = super.state;
		return SharedEntityService.getIndividualWithAdminRole_aroundBody112((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
	}
}
