/*
 * Holds the DTO, the matter number and the join point; when the sanitizer advice proceeds, run
 * writes the number through setMatterNumberBody, then returns null to the caller.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualPeriodEntryDTO$SetMatterNumberClosure extends AroundClosure {

	public AccrualPeriodEntryDTO$SetMatterNumberClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AccrualPeriodEntryDTO.setMatterNumberBody((com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
