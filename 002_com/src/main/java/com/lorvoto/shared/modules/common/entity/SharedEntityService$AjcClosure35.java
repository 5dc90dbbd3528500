/*
 * Passes the captured service, Long and JoinPoint to evictEdiUser_aroundBody34; since that body
 * returns nothing, run returns null.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure35 extends AroundClosure { 

	public SharedEntityService$AjcClosure35(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		SharedEntityService.evictEdiUser_aroundBody34((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]);
		return null;
	}
}
