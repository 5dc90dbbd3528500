/*
 * Runs isUseQuicksightNameSpace_aroundBody374 on the captured service, Long and JoinPoint and
 * boxes the boolean it returns, since run's Object result cannot hold a primitive.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure375 extends AroundClosure { 

	public SharedEntityService$AjcClosure375(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return Conversions.booleanObject(SharedEntityService.isUseQuicksightNameSpace_aroundBody374((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]));
	}
}
