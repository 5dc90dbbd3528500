/*
 * AspectJ around closure that lets advice proceed into getPageModes of SharedRuleService and
 * return its result.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure97 extends AroundClosure {

	public SharedRuleService$AjcClosure97(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// Stores only target and join point, as the body takes no other arguments.
		return SharedRuleService.getPageModes_aroundBody96((SharedRuleService) state[0], (JoinPoint) state[1]);
	}
}
