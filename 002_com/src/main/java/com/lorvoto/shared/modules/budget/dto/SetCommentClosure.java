/*
 * Resumes BudgetFiscalPeriodActionDTO.setComment for the advice. run passes the DTO, the comment
 * and the join point from its state array to setCommentBody and returns null.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCommentClosure extends AroundClosure {

	public SetCommentClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		BudgetFiscalPeriodActionDTO.setCommentBody((BudgetFiscalPeriodActionDTO)state[0],(java.lang.String)state[1],(JoinPoint)state[2]);
		return null;
	}

}
