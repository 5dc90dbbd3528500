/*
 * Lets an around advice proceed into the getDivisionOfficeEmailCustomConfig body, returning its
 * result as is.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure311 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure311(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Here the Long comes at state[1] and the EmailCustomConfig at state[2], the reverse of
		// the order used in the fee-structure closure.
		return SharedCustomConfigService.getDivisionOfficeEmailCustomConfig_aroundBody310((SharedCustomConfigService) state[0], (java.lang.Long) state[1], (EmailCustomConfig) state[2], (JoinPoint) state[3]);
	}
}
