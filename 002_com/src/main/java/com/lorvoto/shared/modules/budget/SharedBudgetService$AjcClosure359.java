/*
 * Resumes isMultiMatterLimitReached for AspectJ around advice, passing the saved matter id and law
 * firm id to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure359 extends AroundClosure {

	public SharedBudgetService$AjcClosure359(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long matterId = (Long) state[1];
		Long lawFirmId = (Long) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		// Both ids are Long, so only the slot order keeps them apart, and the boolean result is
		// boxed for return.
		return Conversions.booleanObject(SharedBudgetService.isMultiMatterLimitReached_aroundBody358(aThis, matterId, lawFirmId, thisJoinPoint));
	}
}
