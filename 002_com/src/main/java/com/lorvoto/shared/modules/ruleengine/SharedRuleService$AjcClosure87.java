/*
 * AspectJ around closure that lets advice proceed into the updateRuleWithHistory body of
 * SharedRuleService.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure87 extends AroundClosure {

	public SharedRuleService$AjcClosure87(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// State order is target, security context, RuleDTO, join point; the body is void, so run
		// returns null.
		SharedRuleService.updateRuleWithHistory_aroundBody86((SharedRuleService) state[0], (SecurityContext) state[1],
				(RuleDTO) state[2], (JoinPoint) state[3]);
		return null;
	}
}
