/*
 * Uses the same layout as the bulk console closure (service, List, boolean, JoinPoint) but runs
 * updateAdminAccess_aroundBody368; the boolean is unboxed from state[2] and null is returned.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure369 extends AroundClosure { 

	public SharedEntityService$AjcClosure369(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		SharedEntityService.updateAdminAccess_aroundBody368((SharedEntityService) state[0], (List) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
