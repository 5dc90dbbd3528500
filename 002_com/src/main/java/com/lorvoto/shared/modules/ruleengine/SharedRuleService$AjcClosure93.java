/*
 * AspectJ around closure that lets advice proceed into the addRuleHistory body of
 * SharedRuleService.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure93 extends AroundClosure {

	public SharedRuleService$AjcClosure93(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// Seven state slots: target, RuleHistoryEvent, RuleDTO, security context, a second
		// RuleDTO, Long, join point; the body is void, so null is returned.
		SharedRuleService.addRuleHistory_aroundBody92((SharedRuleService) state[0], (RuleHistoryEvent) state[1],
				(RuleDTO) state[2], (SecurityContext) state[3], (RuleDTO) state[4], (Long) state[5],
				(JoinPoint) state[6]);
		return null;
	}
}
