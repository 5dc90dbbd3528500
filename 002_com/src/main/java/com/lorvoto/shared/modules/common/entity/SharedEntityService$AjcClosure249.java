/*
 * Around closure that forwards the captured service, Long and SecurityContext to
 * getClientUserPreferenceConfigurations_aroundBody248, returning the body's result as an Object.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure249 extends AroundClosure {
	public SharedEntityService$AjcClosure249(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getClientUserPreferenceConfigurations_aroundBody248((SharedEntityService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
