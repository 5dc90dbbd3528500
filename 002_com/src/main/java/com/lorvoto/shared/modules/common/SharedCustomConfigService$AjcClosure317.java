/*
 * Lets an around advice proceed into a cascadeUpdateEmailSettings body, passing the service, a raw
 * List, the SecurityContext and the JoinPoint taken from state.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure317 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure317(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Every argument, the service included, comes from the captured state and none comes from
		// args; the void body leaves run returning null.
		SharedCustomConfigService.cascadeUpdateEmailSettings_aroundBody316((SharedCustomConfigService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
		return null;
	}
}
