/*
 * Forwards the captured service, SecurityContext and JoinPoint to
 * getClientLhEntityId_aroundBody344 and returns its result as run's Object value, with no further
 * conversion.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure345 extends AroundClosure { 

	public SharedEntityService$AjcClosure345(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getClientLhEntityId_aroundBody344((SharedEntityService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
	}
}
