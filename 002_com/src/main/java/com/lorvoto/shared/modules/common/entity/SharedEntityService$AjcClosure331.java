/*
 * Runs updateWamSuppressEmail_aroundBody330 from closure state: the service at index 0, a long and
 * a boolean unboxed through Conversions, and the JoinPoint last, returning null.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure331 extends AroundClosure { 

	public SharedEntityService$AjcClosure331(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		SharedEntityService.updateWamSuppressEmail_aroundBody330((SharedEntityService) state[0], Conversions.longValue(state[1]), Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
