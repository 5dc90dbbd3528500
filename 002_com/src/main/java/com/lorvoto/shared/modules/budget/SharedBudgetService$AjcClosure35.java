/*
 * Resumes isAutomatedBudget for AspectJ around advice, passing the saved guid and type list to the
 * static body method.
 */
package com.lorvoto.shared.modules.budget;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure35 extends AroundClosure {

	public SharedBudgetService$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long guid = (Long) state[1];
		// The raw List cast does not check the element type of the types list.
		List types = (List) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		// The primitive boolean is boxed by Conversions.booleanObject for the Object return.
		return Conversions.booleanObject(SharedBudgetService.isAutomatedBudget_aroundBody34(aThis, guid, types, thisJoinPoint));
	}
}
