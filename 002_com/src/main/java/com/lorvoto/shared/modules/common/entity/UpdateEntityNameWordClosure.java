/*
 * Replays a captured updateEntityNameWord call when around advice proceeds, then returns null.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateEntityNameWordClosure extends AroundClosure {

	public UpdateEntityNameWordClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot one must be a boxed number; Conversions turns it into a primitive long before the
		// call.
		SharedEntityService.updateEntityNameWord_aroundBody104((SharedEntityService)state[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
