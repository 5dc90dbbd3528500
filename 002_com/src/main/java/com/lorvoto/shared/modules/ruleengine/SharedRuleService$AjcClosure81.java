/*
 * AspectJ around closure that lets advice proceed into the evictRuleEngine body of
 * SharedRuleService.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedRuleService$AjcClosure81 extends AroundClosure {

	public SharedRuleService$AjcClosure81(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// State order is target, boxed long unboxed by Conversions.longValue, join point; the body
		// is void, so run returns null.
		SharedRuleService.evictRuleEngine_aroundBody80((SharedRuleService) state[0],
				Conversions.longValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
