/*
 * Lets AspectJ around advice resume getAutomatedMultiMatterBudgetCount from the saved target,
 * matter id and join point.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure347 extends AroundClosure {

	public SharedBudgetService$AjcClosure347(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long matterId = (Long) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		// The count object from the body is returned as is.
		return SharedBudgetService.getAutomatedMultiMatterBudgetCount_aroundBody346(aThis, matterId, thisJoinPoint);
	}
}
