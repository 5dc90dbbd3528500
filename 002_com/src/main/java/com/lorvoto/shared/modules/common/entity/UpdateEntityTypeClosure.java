/*
 * Replays a captured updateEntityType call with a Long and an EntityType when around advice
 * proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateEntityTypeClosure extends AroundClosure {

	public UpdateEntityTypeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slots are service, Long, EntityType, JoinPoint.
		SharedEntityService.updateEntityType_aroundBody134((SharedEntityService)state[0], (Long)state[1], (EntityType)state[2], (JoinPoint)state[3]);
		// Any result is dropped; run returns null.
		return null;
	}
}
