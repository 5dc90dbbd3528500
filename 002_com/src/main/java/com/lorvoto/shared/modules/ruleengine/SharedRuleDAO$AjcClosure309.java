/*
 * Lets around advice on SharedRuleDAO.putBlob proceed into the method body through an AspectJ
 * AroundClosure.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleDAO$AjcClosure309 extends AroundClosure {

	public SharedRuleDAO$AjcClosure309(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SharedRuleDAO.putBlob_aroundBody308(
				(SharedRuleDAO) args[0],
				(Long) state[1],
				(RuleEngineBlob) state[2],
				(JoinPoint) state[3]
		);

		// The body's result is not passed on, so proceeding always yields null.
		return null;
	}
}
