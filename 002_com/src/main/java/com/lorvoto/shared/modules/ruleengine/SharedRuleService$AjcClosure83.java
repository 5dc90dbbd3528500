/*
 * AspectJ around closure that lets advice proceed into the setApplicationContext body of
 * SharedRuleService.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.context.ApplicationContext;

public class SharedRuleService$AjcClosure83 extends AroundClosure {

	public SharedRuleService$AjcClosure83(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// State order is target, Spring ApplicationContext, join point; the body is void, so run
		// returns null.
		SharedRuleService.setApplicationContext_aroundBody82((SharedRuleService) state[0],
				(ApplicationContext) state[1], (JoinPoint) state[2]);
		return null;
	}
}
