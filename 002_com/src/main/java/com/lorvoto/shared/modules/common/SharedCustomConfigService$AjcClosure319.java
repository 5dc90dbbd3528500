/*
 * Lets an around advice proceed into the getCorporateEmailConfig body; state holds the service, a
 * SecurityContext, a String and the JoinPoint, in that order.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure319 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure319(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// The body's result is returned as is; the args parameter of run is not read.
		return SharedCustomConfigService.getCorporateEmailConfig_aroundBody318((SharedCustomConfigService) state[0], (SecurityContext) state[1], (java.lang.String) state[2], (JoinPoint) state[3]);
	}
}
