/*
 * Replays a captured updateEntity call when around advice proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateEntityClosure extends AroundClosure {

	public UpdateEntityClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots are service, Long, String, Long, JoinPoint.
		Object[] state = super.state;
		SharedEntityService.updateEntity_aroundBody102((SharedEntityService)state[0], (Long)state[1], (String)state[2], (Long)state[3], (JoinPoint)state[4]);
		// Any result of the body is dropped; run always returns null.
		return null;
	}
}
