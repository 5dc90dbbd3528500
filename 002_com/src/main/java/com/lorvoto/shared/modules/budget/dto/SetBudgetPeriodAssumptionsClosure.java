/*
 * Lets SanitizeHtmlAdvice complete BudgetFiscalPeriodActionDTO.setBudgetPeriodAssumptions. run
 * reads the DTO, the value and the join point from the packed state array and stores the value
 * through setBudgetPeriodAssumptionsBody.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBudgetPeriodAssumptionsClosure extends AroundClosure {

	public SetBudgetPeriodAssumptionsClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		BudgetFiscalPeriodActionDTO.setBudgetPeriodAssumptionsBody((BudgetFiscalPeriodActionDTO)state[0],(java.lang.String)state[1],(JoinPoint)state[2]);
		return null;
	}

}
