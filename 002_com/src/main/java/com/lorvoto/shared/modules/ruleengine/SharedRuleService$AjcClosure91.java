/*
 * AspectJ around closure that lets advice proceed into the setRuleDirtyFlag body of
 * SharedRuleService.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedRuleService$AjcClosure91 extends AroundClosure {

	public SharedRuleService$AjcClosure91(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// State order is target, security context, Long, boxed boolean unboxed by
		// Conversions.booleanValue, join point; the body is void, so null is returned.
		SharedRuleService.setRuleDirtyFlag_aroundBody90((SharedRuleService) state[0], (SecurityContext) state[1],
				(Long) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
		return null;
	}
}
