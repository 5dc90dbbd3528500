/*
 * Calls isWamSSOClientOC_aroundBody354 with the service, a long unboxed from state[1], a String
 * and the JoinPoint, then boxes the boolean answer so run can return it as an Object.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure355 extends AroundClosure { 

	public SharedEntityService$AjcClosure355(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return Conversions.booleanObject(SharedEntityService.isWamSSOClientOC_aroundBody354((SharedEntityService) state[0], Conversions.longValue(state[1]), (String) state[2], (JoinPoint) state[3]));
	}
}
