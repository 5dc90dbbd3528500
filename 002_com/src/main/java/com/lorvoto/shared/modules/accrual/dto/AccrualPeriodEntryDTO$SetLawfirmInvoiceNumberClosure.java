/*
 * Keeps the DTO, the law firm invoice number and the join point in state; run, reached when the
 * sanitizer advice proceeds, writes the number through setLawfirmInvoiceNumberBody and returns
 * null.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualPeriodEntryDTO$SetLawfirmInvoiceNumberClosure extends AroundClosure {

	public AccrualPeriodEntryDTO$SetLawfirmInvoiceNumberClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		AccrualPeriodEntryDTO.setLawfirmInvoiceNumberBody((com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
