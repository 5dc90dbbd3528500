/*
 * Carries out the parentCodeOwner assignment for BudgetTemplatePeriodDetailDTO.setParentCodeOwner
 * when the sanitizing advice proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetParentCodeOwnerClosure extends AroundClosure
{
	public SetParentCodeOwnerClosure(Object[] state)
	{
		super(state);
	}

	/**
	 * Takes target, value and join point from the captured state at indexes 0, 1 and 2; returns
	 * null for the void setter.
	 */
	public Object run(Object[] args) 
	{
		Object[] state = (Object[]) this.state;

		BudgetTemplatePeriodDetailDTO target = (BudgetTemplatePeriodDetailDTO) state[0];
		String parentCodeOwner = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];

		BudgetTemplatePeriodDetailDTO.setParentCodeOwnerBody(target, parentCodeOwner, thisJoinPoint);
		return null; 
	}
}
