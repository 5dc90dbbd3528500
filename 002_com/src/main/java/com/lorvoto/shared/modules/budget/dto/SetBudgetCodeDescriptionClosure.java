/*
 * Carries out the budgetCodeDescription assignment for
 * BudgetTemplatePeriodDetailDTO.setBudgetCodeDescription once the sanitizing advice proceeds
 * through it.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBudgetCodeDescriptionClosure extends AroundClosure
{
	public SetBudgetCodeDescriptionClosure(Object[] state)
	{
		super(state);
	}

	/**
	 * Casts the captured state in the order the setter built it: the DTO, the String, then the
	 * join point; returns null for the void setter.
	 */
	public Object run(Object[] args) 
	{
		Object[] state = (Object[]) this.state;

		BudgetTemplatePeriodDetailDTO target = (BudgetTemplatePeriodDetailDTO) state[0];
		String budgetCodeDescription = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];

		BudgetTemplatePeriodDetailDTO.setBudgetCodeDescriptionBody(target, budgetCodeDescription, thisJoinPoint);
		return null; 
	}
}
