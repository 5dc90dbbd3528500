/*
 * Around closure that forwards the captured service, Long and SecurityContext to
 * getClientUserInformation_aroundBody246; the args given to run are not read.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure247 extends AroundClosure {
	public SharedEntityService$AjcClosure247(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getClientUserInformation_aroundBody246((SharedEntityService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
