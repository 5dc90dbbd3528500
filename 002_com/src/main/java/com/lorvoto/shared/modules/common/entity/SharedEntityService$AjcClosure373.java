/*
 * Calls isExternalUserBelongsToClient_aroundBody372 with the service, two Long values and the
 * JoinPoint, then boxes its primitive boolean with Conversions.booleanObject so run can return it
 * as an Object.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure373 extends AroundClosure { 

	public SharedEntityService$AjcClosure373(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return Conversions.booleanObject(SharedEntityService.isExternalUserBelongsToClient_aroundBody372((SharedEntityService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
	}
}
