/*
 * Carries out the eventId assignment for BudgetTemplateHistoryDTO.setEventId when the sanitizing
 * advice proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEventIdClosure extends AroundClosure
{
	public SetEventIdClosure(Object[] state)
	{
		super(state);
	}

	/**
	 * Reads the DTO, value and join point from captured state indexes 0 to 2; returns null, as the
	 * setter is void.
	 */
	public Object run(Object[] args) 
	{
		Object[] state = (Object[]) this.state;

		BudgetTemplateHistoryDTO target = (BudgetTemplateHistoryDTO) state[0];
		String eventId = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];

		BudgetTemplateHistoryDTO.setEventIdBody(target, eventId, thisJoinPoint);
		return null; 
	}
}
