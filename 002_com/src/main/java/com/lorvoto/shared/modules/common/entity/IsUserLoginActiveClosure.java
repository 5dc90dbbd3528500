/*
 * Replays a captured isUserLoginActive check for one Long when around advice proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsUserLoginActiveClosure extends AroundClosure {

	public IsUserLoginActiveClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Conversions boxes the primitive boolean result, since run returns Object.
		return Conversions.booleanObject(SharedEntityService.isUserLoginActive_aroundBody122((SharedEntityService)state[0], (Long)state[1], (JoinPoint)state[2]));
	}
}
