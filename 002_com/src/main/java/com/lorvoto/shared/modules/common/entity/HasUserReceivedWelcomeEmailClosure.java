/*
 * Replays a captured hasUserReceivedWelcomeEmail check for one Long when around advice proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HasUserReceivedWelcomeEmailClosure extends AroundClosure {

	public HasUserReceivedWelcomeEmailClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// The boolean result is boxed through Conversions so it fits run's Object return type.
		return Conversions.booleanObject(SharedEntityService.hasUserReceivedWelcomeEmail_aroundBody128((SharedEntityService)state[0], (Long)state[1], (JoinPoint)state[2]));
	}
}
