/*
 * Calls getCategoryList_aroundBody42 with the service, a Long, a boolean unboxed from state[2] via
 * Conversions.booleanValue, a String and the JoinPoint, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure43 extends AroundClosure { 

	public SharedEntityService$AjcClosure43(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getCategoryList_aroundBody42((SharedEntityService) state[0], (Long) state[1], Conversions.booleanValue(state[2]), (String) state[3], (JoinPoint) state[4]);
	}
}
