/*
 * AspectJ around closure that lets advice proceed into the getRulesHistory body of
 * SharedRuleService and hand back its result.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedRuleService$AjcClosure85 extends AroundClosure {

	public SharedRuleService$AjcClosure85(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// State order is target, Long, boxed boolean unboxed by Conversions.booleanValue, join
		// point.
		return SharedRuleService.getRulesHistory_aroundBody84((SharedRuleService) state[0], (Long) state[1],
				Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
	}
}
