/*
 * Replays the around-advised isPrimaryBudgetExistsOnMatter overload that also takes a BudgetType.
 * It boxes the boolean result so that run can return it as Object.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure227 extends AroundClosure {
	public SharedBudgetService$AjcClosure227(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The BudgetType in slot 2 sets this apart from the one-id overload. It moves the context
		// to slot 3 and the join point to slot 4.
		return Conversions.booleanObject(SharedBudgetService.isPrimaryBudgetExistsOnMatter_aroundBody226((SharedBudgetService)state[0], (Long)state[1], (BudgetType)state[2], (SecurityContext)state[3], (JoinPoint)state[4]));
	}
}
