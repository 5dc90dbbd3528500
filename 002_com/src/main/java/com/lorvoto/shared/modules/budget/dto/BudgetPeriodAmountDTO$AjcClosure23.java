/*
 * Lets SanitizeHtmlAdvice finish a setBudgetPeriodAssumptions call: run unpacks the captured call
 * and stores the value through setBudgetPeriodAssumptionsBody.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.runtime.internal.AroundClosure;

public class BudgetPeriodAmountDTO$AjcClosure23 extends AroundClosure {
	public BudgetPeriodAmountDTO$AjcClosure23(Object args[]) { super(args); }
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Indexes 0, 1 and 2 follow the array built in setBudgetPeriodAssumptions; args is not
		// read, so the stored value is state[1].
		BudgetPeriodAmountDTO ajc$this_ = (BudgetPeriodAmountDTO) state[0];
		java.lang.String ajc$arg1 = (java.lang.String) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosureJoinPoint = (org.aspectj.lang.JoinPoint) state[2];

		com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO.setBudgetPeriodAssumptionsBody(ajc$this_,ajc$arg1,ajc$aroundClosureJoinPoint);
		 return null; 
	}
}
