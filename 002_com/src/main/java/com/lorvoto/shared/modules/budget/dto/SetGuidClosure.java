/*
 * Completes BudgetFiscalYearDTO.setGuid for the advice. run reads the DTO, the guid and the join
 * point from the state set at construction and calls setGuidBody.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGuidClosure extends AroundClosure {

	public SetGuidClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		BudgetFiscalYearDTO.setGuidBody((BudgetFiscalYearDTO)state[0],(java.lang.String)state[1],(JoinPoint)state[2]);
		return null;
	}

}
