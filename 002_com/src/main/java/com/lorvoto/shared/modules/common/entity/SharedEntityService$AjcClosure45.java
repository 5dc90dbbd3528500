/*
 * Calls getCategories_aroundBody44 with the service, a Long, a DataClass, a boolean unboxed from
 * state[3] and the JoinPoint at state[4], and returns its result as run's Object value.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure45 extends AroundClosure { 

	public SharedEntityService$AjcClosure45(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getCategories_aroundBody44((SharedEntityService) state[0], (Long) state[1], (DataClass) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
	}
}
