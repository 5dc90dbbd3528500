/*
 * Around closure for getUserOfficesByRole_aroundBody242; run reads the instance, Long, String and
 * JoinPoint from captured state and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure243 extends AroundClosure {
	public SharedEntityService$AjcClosure243(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getUserOfficesByRole_aroundBody242((SharedEntityService) state[0], (Long) state[1], (String) state[2], (JoinPoint) state[3]);
	}
}
