/*
 * Lets AspectJ around advice resume addRemoveBudgetMatters by unpacking the target, client id,
 * budget id, matter list and join point from the saved state.
 */
package com.lorvoto.shared.modules.budget;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure323 extends AroundClosure {

	public SharedBudgetService$AjcClosure323(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long clientId = (Long) state[1];
		Long budgetId = (Long) state[2];
		// The raw List cast checks only the list type, not the type of its elements.
		List budgetMatterDTOList = (List) state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return SharedBudgetService.addRemoveBudgetMatters_aroundBody322(aThis, clientId, budgetId, budgetMatterDTOList, thisJoinPoint);
	}
}
