/*
 * Takes only the service and the JoinPoint from state, so the JoinPoint sits at index 1 here, and
 * returns the result of getDbCurrentDate_aroundBody364.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure365 extends AroundClosure { 

	public SharedEntityService$AjcClosure365(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getDbCurrentDate_aroundBody364((SharedEntityService) state[0], (JoinPoint) state[1]);
	}
}
