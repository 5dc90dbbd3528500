/*
 * Replays a captured getEntityAlternateList call on SharedEntityService when around advice
 * proceeds, returning its result unchanged.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetEntityAlternateListClosure extends AroundClosure {

	public GetEntityAlternateListClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Only state is read; run's args are ignored.
		Object[] state = super.state;
		return SharedEntityService.getEntityAlternateList_aroundBody144((SharedEntityService)state[0], (Long)state[1], (JoinPoint)state[2]);
	}
}
