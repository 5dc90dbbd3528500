/*
 * Forwards the captured service, SecurityContext and JoinPoint to getAssigningOffices_aroundBody40
 * and returns its result; a cast fails with ClassCastException if the state holds other types.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure41 extends AroundClosure { 

	public SharedEntityService$AjcClosure41(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getAssigningOffices_aroundBody40((SharedEntityService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
	}
}
