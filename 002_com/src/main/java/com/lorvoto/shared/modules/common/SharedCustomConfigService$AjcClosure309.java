/*
 * Lets an around advice proceed into the getFeeStructureEmailSettings body, returning its result
 * as is.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure309 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure309(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Here the EmailCustomConfig sits at state[1] and the Long at state[2], the reverse of the
		// order used in the division-office closure.
		return SharedCustomConfigService.getFeeStructureEmailSettings_aroundBody308((SharedCustomConfigService) state[0], (EmailCustomConfig) state[1], (java.lang.Long) state[2], (JoinPoint) state[3]);
	}
}
