package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOwnerCodeIdClosure extends AroundClosure
{
	public SetOwnerCodeIdClosure(Object[] state)
	{
		super(state);
	}

	/**
	 * Returns null because setOwnerCodeId is void; the value assigned is always the one captured
	 * at construction.
	 */
	public Object run(Object[] args) 
	{
		Object[] state = (Object[]) this.state;

		BudgetTemplateHistoryDTO target = (BudgetTemplateHistoryDTO) state[0];
		String ownerCodeId = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];

		BudgetTemplateHistoryDTO.setOwnerCodeIdBody(target, ownerCodeId, thisJoinPoint);
		return null; 
	}
}
