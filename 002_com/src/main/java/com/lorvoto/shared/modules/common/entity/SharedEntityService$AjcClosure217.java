package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure217 extends AroundClosure {
	public SharedEntityService$AjcClosure217(Object[] args) {
		super(args);
	}

	/**
	 * State slot 0 is never read here; the Long and SecurityContext still come from captured
	 * state.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		// the target instance comes from the proceed arguments, the rest from the captured state
		return SharedEntityService.unlinkWamAccountFromUser_aroundBody216((SharedEntityService) args[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
