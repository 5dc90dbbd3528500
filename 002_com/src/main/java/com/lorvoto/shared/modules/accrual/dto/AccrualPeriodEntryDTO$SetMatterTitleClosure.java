/*
 * Keeps the DTO, the matter title and the join point in its state array; run, invoked as the
 * sanitizer advice proceeds, assigns the title via setMatterTitleBody and returns null.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualPeriodEntryDTO$SetMatterTitleClosure extends AroundClosure {

	public AccrualPeriodEntryDTO$SetMatterTitleClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AccrualPeriodEntryDTO.setMatterTitleBody((com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
