/*
 * Lets around advice on SharedRuleDAO.updateRule proceed into the method body through an AspectJ
 * AroundClosure.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleDAO$AjcClosure1 extends AroundClosure {

	public SharedRuleDAO$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target comes from args[0], while the security context, rule and join point come from
		// captured state slots 1 to 3, and the body's result is returned.
		return SharedRuleDAO.updateRule_aroundBody0(
				(SharedRuleDAO) args[0],
				(SecurityContext) state[1],
				(RuleDTO) state[2],
				(JoinPoint) state[3]
		);
	}
}
