/*
 * Resumes BudgetFiscalStructureDTO.setBudgetTitle for the advice. run takes the DTO, the title and
 * the join point from state slots 0 to 2, in that order, and calls setBudgetTitleBody.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBudgetTitleClosure extends AroundClosure {

	public SetBudgetTitleClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		BudgetFiscalStructureDTO.setBudgetTitleBody((BudgetFiscalStructureDTO)state[0],(java.lang.String)state[1],(JoinPoint)state[2]);
		return null;
	}

}
