/*
 * Replays a captured getClientUserProfileConfigData call on SharedEntityService when around advice
 * proceeds, returning its result as is.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetClientUserProfileConfigDataClosure extends AroundClosure {

	public GetClientUserProfileConfigDataClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots are read by position: service, two Longs, SecurityContext, JoinPoint; run's
		// parameter is unused.
		Object[] state = super.state;
		return SharedEntityService.getClientUserProfileConfigData_aroundBody140((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
	}
}
