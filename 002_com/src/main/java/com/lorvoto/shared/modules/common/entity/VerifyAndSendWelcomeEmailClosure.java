/*
 * Replays a captured verifyAndSendWelcomeEmail call when around advice proceeds; run then returns
 * null.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerifyAndSendWelcomeEmailClosure extends AroundClosure {

	public VerifyAndSendWelcomeEmailClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slots are service, two Longs, String, SecurityContext, JoinPoint; the casts cannot tell
		// the two Long slots apart, so their order goes unchecked.
		SharedEntityService.verifyAndSendWelcomeEmail_aroundBody130((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (String)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
		return null;
	}
}
