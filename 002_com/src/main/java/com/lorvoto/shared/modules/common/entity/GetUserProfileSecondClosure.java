/*
 * Replays the other captured getUserProfile body, also taking one Long, when around advice
 * proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetUserProfileSecondClosure extends AroundClosure {

	public GetUserProfileSecondClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Same slots as GetUserProfileClosure, but this calls getUserProfile_aroundBody126.
		Object[] state = super.state;
		return SharedEntityService.getUserProfile_aroundBody126((SharedEntityService)state[0], (Long)state[1], (JoinPoint)state[2]);
	}
}
