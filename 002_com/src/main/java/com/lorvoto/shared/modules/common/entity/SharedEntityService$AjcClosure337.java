/*
 * Calls updateUserLoginStatus_aroundBody336 with the captured service, a Long, a String, another
 * Long and the JoinPoint, read from state indexes 0 through 4, and returns null.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure337 extends AroundClosure { 

	public SharedEntityService$AjcClosure337(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		SharedEntityService.updateUserLoginStatus_aroundBody336((SharedEntityService) state[0], (Long) state[1], (String) state[2], (Long) state[3], (JoinPoint) state[4]);
		return null;
	}
}
