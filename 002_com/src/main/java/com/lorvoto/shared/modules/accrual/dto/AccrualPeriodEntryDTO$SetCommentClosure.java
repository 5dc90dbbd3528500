/*
 * Carries the DTO, the comment string and the join point in its state array; when the sanitizer
 * advice proceeds, run stores that string through setCommentBody and returns null.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualPeriodEntryDTO$SetCommentClosure extends AroundClosure {

	public AccrualPeriodEntryDTO$SetCommentClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AccrualPeriodEntryDTO.setCommentBody((com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
