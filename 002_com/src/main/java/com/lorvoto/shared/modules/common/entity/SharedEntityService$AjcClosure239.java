/*
 * Around closure for getEmployeeEntityIdsBySSOId_aroundBody238; run reads the instance, Long,
 * String and JoinPoint from captured state and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure239 extends AroundClosure {
	public SharedEntityService$AjcClosure239(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getEmployeeEntityIdsBySSOId_aroundBody238((SharedEntityService) state[0], (Long) state[1], (String) state[2], (JoinPoint) state[3]);
	}
}
