/*
 * Replays the single-Long getEntityAddress body on SharedEntityService from captured state when
 * around advice proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetEntityAddressClosure extends AroundClosure {

	public GetEntityAddressClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Needs service, Long and JoinPoint at indices zero to two.
		Object[] state = super.state;
		return SharedEntityService.getEntityAddress_aroundBody106((SharedEntityService)state[0], (Long)state[1], (JoinPoint)state[2]);
	}
}
