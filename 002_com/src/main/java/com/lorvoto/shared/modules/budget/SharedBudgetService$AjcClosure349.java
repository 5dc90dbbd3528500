/*
 * Lets AspectJ around advice resume getBudgetBasicInfo by unpacking the target, guid, security
 * context and join point and calling the static body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure349 extends AroundClosure {

	public SharedBudgetService$AjcClosure349(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long guid = (Long) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		// The body's result passes back unchanged to the advice that proceeded.
		return SharedBudgetService.getBudgetBasicInfo_aroundBody348(aThis, guid, securityContext, thisJoinPoint);
	}
}
