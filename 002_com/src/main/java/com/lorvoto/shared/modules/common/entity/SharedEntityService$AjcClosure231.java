/*
 * Around closure for convertAuthorityAmountToOfficeCurrency_aroundBody230, carrying seven state
 * slots.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure231 extends AroundClosure {
	public SharedEntityService$AjcClosure231(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 2 holds a boxed Boolean unboxed by Conversions.booleanValue; the Map in slot 5 is
		// passed without any element type check.
		return SharedEntityService.convertAuthorityAmountToOfficeCurrency_aroundBody230((SharedEntityService) state[0], (Long) state[1], Conversions.booleanValue(state[2]), (String) state[3], (String) state[4], (Map) state[5], (JoinPoint) state[6]);
	}
}
