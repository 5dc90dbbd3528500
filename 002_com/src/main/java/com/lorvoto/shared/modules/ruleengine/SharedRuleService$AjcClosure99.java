/*
 * AspectJ around closure that lets advice proceed into getIntakePageActions of SharedRuleService
 * and return its result.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure99 extends AroundClosure {

	public SharedRuleService$AjcClosure99(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// Stores only target and join point, as the body takes no other arguments.
		return SharedRuleService.getIntakePageActions_aroundBody98((SharedRuleService) state[0],
				(JoinPoint) state[1]);
	}
}
