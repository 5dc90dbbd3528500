/*
 * Replays a captured updateEntityRole call from seven state slots when around advice proceeds,
 * then returns null.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateEntityRoleClosure extends AroundClosure {

	public UpdateEntityRoleClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slots one and two are unboxed to primitive long via Conversions, while slot five is
		// passed on as a Long object.
		SharedEntityService.updateEntityRole_aroundBody136((SharedEntityService)state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (String)state[3], (ActionType)state[4], (Long)state[5], (JoinPoint)state[6]);
		return null;
	}
}
