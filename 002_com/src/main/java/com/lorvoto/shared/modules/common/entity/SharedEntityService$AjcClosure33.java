/*
 * run passes the captured service, Long id and JoinPoint to getEdiUser_aroundBody32 and returns
 * that method's result unchanged.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure33 extends AroundClosure { 

	public SharedEntityService$AjcClosure33(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getEdiUser_aroundBody32((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
