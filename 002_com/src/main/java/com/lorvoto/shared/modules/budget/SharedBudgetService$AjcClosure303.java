/*
 * Lets AspectJ around advice resume getLawFirmBudgetIdsOnMatter by unpacking the saved state and
 * calling the static body method with it.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure303 extends AroundClosure {

	public SharedBudgetService$AjcClosure303(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long clientId = (Long) state[1];
		Long lawFirmId = (Long) state[2];
		Long matterId = (Long) state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		// The three Long ids in slots 1 to 3 share one type, so only their order keeps each one on
		// its own parameter.
		return SharedBudgetService.getLawFirmBudgetIdsOnMatter_aroundBody302(aThis, clientId, lawFirmId, matterId, thisJoinPoint);
	}
}
