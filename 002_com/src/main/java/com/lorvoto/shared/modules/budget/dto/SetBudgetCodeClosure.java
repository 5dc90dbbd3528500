/*
 * Carries out the budgetCode assignment for BudgetTemplatePeriodDetailDTO.setBudgetCode when the
 * sanitizing advice proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBudgetCodeClosure extends AroundClosure
{
	public SetBudgetCodeClosure(Object[] state)
	{
		super(state);
	}

	/**
	 * Takes target, value and join point from the captured state in the setter's index order and
	 * returns null, as the setter is void.
	 */
	public Object run(Object[] args) 
	{
		Object[] state = (Object[]) this.state;

		BudgetTemplatePeriodDetailDTO target = (BudgetTemplatePeriodDetailDTO) state[0];
		String budgetCode = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];

		BudgetTemplatePeriodDetailDTO.setBudgetCodeBody(target, budgetCode, thisJoinPoint);
		return null; 
	}
}
