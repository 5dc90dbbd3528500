/*
 * Replays a captured getPerson call on SharedEntityService from state when around advice proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPersonClosure extends AroundClosure {

	public GetPersonClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots are service, Long, JoinPoint; run's args go unused.
		Object[] state = super.state;
		return SharedEntityService.getPerson_aroundBody132((SharedEntityService)state[0], (Long)state[1], (JoinPoint)state[2]);
	}
}
