/*
 * Returns whatever getEntityType_aroundBody338 yields for the service and Long held in the closure
 * state, with the JoinPoint taken from index 2.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure339 extends AroundClosure { 

	public SharedEntityService$AjcClosure339(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getEntityType_aroundBody338((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
