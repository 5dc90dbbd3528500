/*
 * Invokes getLhUserId_aroundBody340 with the captured service, SecurityContext and JoinPoint and
 * returns its result; a state entry of the wrong type fails at its cast with ClassCastException.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure341 extends AroundClosure { 

	public SharedEntityService$AjcClosure341(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getLhUserId_aroundBody340((SharedEntityService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
	}
}
