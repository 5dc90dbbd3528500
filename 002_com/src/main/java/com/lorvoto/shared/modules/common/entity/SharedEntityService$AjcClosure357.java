/*
 * Returns what getEmailForUser_aroundBody356 produces for the service, Long and JoinPoint stored
 * at state indexes 0, 1 and 2.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure357 extends AroundClosure { 

	public SharedEntityService$AjcClosure357(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getEmailForUser_aroundBody356((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
