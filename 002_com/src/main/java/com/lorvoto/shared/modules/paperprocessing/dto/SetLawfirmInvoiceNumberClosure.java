/*
 * Carries setLawfirmInvoiceNumber's state to the advice; run casts slots 0 to 2 by position and
 * calls setLawfirmInvoiceNumberBody, returning null.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmInvoiceNumberClosure extends AroundClosure {

	public SetLawfirmInvoiceNumberClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		if (state[0] instanceof ScanOverviewDTO) {
			ScanOverviewDTO.setLawfirmInvoiceNumberBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
			return null;
		}
		PaperProcessingQueueDTO.setLawfirmInvoiceNumberBody((PaperProcessingQueueDTO) state[0],
				(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
