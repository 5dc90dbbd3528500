/*
 * AspectJ around closure that lets advice proceed into the publishDeletedRules body of
 * SharedRuleService.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure9 extends AroundClosure {

	public SharedRuleService$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// The security context, raw List and join point are read from state slots 1 to 3; the body
		// is void, so run returns null.
		SharedRuleService.publishDeletedRules_aroundBody8((SharedRuleService) args[0], (SecurityContext) state[1],
				(List) state[2], (JoinPoint) state[3]);
		return null;
	}
}
