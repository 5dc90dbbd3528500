/*
 * Calls updateBulkConsoleAccess_aroundBody366 with the service, a raw List, a boolean unboxed from
 * state[2] by Conversions.booleanValue, and the JoinPoint; run returns null because that body
 * returns nothing.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure367 extends AroundClosure { 

	public SharedEntityService$AjcClosure367(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		SharedEntityService.updateBulkConsoleAccess_aroundBody366((SharedEntityService) state[0], (List) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
