/*
 * Around closure for getEmployeeEntityIdsByWamUserPermId_aroundBody240; run reads the instance,
 * Long, String and JoinPoint from captured state and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure241 extends AroundClosure {
	public SharedEntityService$AjcClosure241(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getEmployeeEntityIdsByWamUserPermId_aroundBody240((SharedEntityService) state[0], (Long) state[1], (String) state[2], (JoinPoint) state[3]);
	}
}
