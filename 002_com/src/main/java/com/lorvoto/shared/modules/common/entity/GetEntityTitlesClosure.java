/*
 * Replays a captured getEntityTitles call for an EntityType when around advice proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetEntityTitlesClosure extends AroundClosure {

	public GetEntityTitlesClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots are service, EntityType, JoinPoint; a wrong element type throws
		// ClassCastException.
		Object[] state = super.state;
		return SharedEntityService.getEntityTitles_aroundBody138((SharedEntityService)state[0], (EntityType)state[1], (JoinPoint)state[2]);
	}
}
