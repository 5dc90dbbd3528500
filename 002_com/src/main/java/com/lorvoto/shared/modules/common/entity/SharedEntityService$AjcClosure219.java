/*
 * Around closure that forwards the captured service instance, Long and SecurityContext to
 * unlinkWamAccountFromUser_aroundBody218; the values come only from state, not from run's args.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure219 extends AroundClosure {
	public SharedEntityService$AjcClosure219(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.unlinkWamAccountFromUser_aroundBody218((SharedEntityService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
