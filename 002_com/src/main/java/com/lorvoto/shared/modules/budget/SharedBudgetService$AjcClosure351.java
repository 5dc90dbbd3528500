/*
 * Resumes queueMultiMatterBudgetForAggregation for AspectJ around advice by passing the saved
 * matter id list and security context to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure351 extends AroundClosure {

	public SharedBudgetService$AjcClosure351(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		// The matter ids arrive as a raw List, so their element type is not checked here.
		List matterIds = (List) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		SharedBudgetService.queueMultiMatterBudgetForAggregation_aroundBody350(aThis, matterIds, securityContext, thisJoinPoint);
		// The body returns nothing, so run returns null.
		return null;
	}
}
