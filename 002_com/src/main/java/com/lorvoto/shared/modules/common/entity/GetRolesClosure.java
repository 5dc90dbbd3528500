/*
 * Replays a captured getRoles call with its SecurityContext when around advice proceeds, returning
 * the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRolesClosure extends AroundClosure {

	public GetRolesClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots are service, Long, SecurityContext, JoinPoint in that order.
		Object[] state = super.state;
		return SharedEntityService.getRoles_aroundBody0((SharedEntityService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
	}
}
