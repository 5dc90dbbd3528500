/*
 * Replays a captured createEntity call on SharedEntityService when around advice proceeds,
 * returning the body's result unchanged.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateEntityClosure extends AroundClosure {

	public CreateEntityClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot three holds a boxed boolean that Conversions unboxes before the call.
		return SharedEntityService.createEntity_aroundBody100((SharedEntityService)state[0], (EntityType)state[1], (String)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
	}
}
