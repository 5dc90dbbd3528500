package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyIdClosure extends AroundClosure
{
	public SetCurrencyIdClosure(Object[] state)
	{
		super(state);
	}

	/**
	 * Ignores args and uses the currencyId captured at construction; returns null because the
	 * setter is void.
	 */
	public Object run(Object[] args) 
	{
		Object[] state = (Object[]) this.state;

		BudgetTemplatePeriodDetailDTO target = (BudgetTemplatePeriodDetailDTO) state[0];
		String currencyId = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];

		BudgetTemplatePeriodDetailDTO.setCurrencyIdBody(target, currencyId, thisJoinPoint);
		return null; 
	}
}
