/*
 * Replays a captured getUserProfile call taking one Long when around advice proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetUserProfileClosure extends AroundClosure {

	public GetUserProfileClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Calls getUserProfile_aroundBody124, not the 126 body used by
		// GetUserProfileSecondClosure.
		Object[] state = super.state;
		return SharedEntityService.getUserProfile_aroundBody124((SharedEntityService)state[0], (Long)state[1], (JoinPoint)state[2]);
	}
}
