/*
 * AspectJ around closure that lets advice proceed into getRuleHistoryByRuleId of SharedRuleService
 * and return its result.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedRuleService$AjcClosure89 extends AroundClosure {

	public SharedRuleService$AjcClosure89(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// State order is target, two Longs, boxed boolean unboxed by Conversions.booleanValue,
		// join point.
		return SharedRuleService.getRuleHistoryByRuleId_aroundBody88((SharedRuleService) state[0], (Long) state[1],
				(Long) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
	}
}
