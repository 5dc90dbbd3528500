/*
 * When the advice proceeds, run pulls the DTO, invoice number and join point out of the captured
 * state, in that order, and hands them to setLawfirmInvoiceNumberBody.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the lawfirm invoice number once the sanitizing advice proceeds.
 */
public class SetLawfirmInvoiceNumberClosure extends AroundClosure {

	public SetLawfirmInvoiceNumberClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setLawfirmInvoiceNumberBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
