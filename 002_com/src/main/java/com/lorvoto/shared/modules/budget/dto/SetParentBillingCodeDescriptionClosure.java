/*
 * Carries out the parentBillingCodeDescription assignment for
 * BudgetTemplatePeriodDetailDTO.setParentBillingCodeDescription when the sanitizing advice
 * proceeds through it.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetParentBillingCodeDescriptionClosure extends AroundClosure
{
	public SetParentBillingCodeDescriptionClosure(Object[] state)
	{
		super(state);
	}

	/**
	 * Casts the captured state in the setter's order (DTO, String, join point) and passes them to
	 * the static body; returns null because the setter is void.
	 */
	public Object run(Object[] args) 
	{
		Object[] state = (Object[]) this.state;

		BudgetTemplatePeriodDetailDTO target = (BudgetTemplatePeriodDetailDTO) state[0];
		String parentBillingCodeDescription = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];

		BudgetTemplatePeriodDetailDTO.setParentBillingCodeDescriptionBody(target, parentBillingCodeDescription, thisJoinPoint);
		return null; 
	}
}
