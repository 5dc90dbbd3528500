/*
 * Carries setInvoiceCurrencyType's state to the advice; run casts slots 0 to 2 by position and
 * calls setInvoiceCurrencyTypeBody, returning null.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetInvoiceCurrencyTypeClosure extends AroundClosure {

	public SetInvoiceCurrencyTypeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		PaperProcessingQueueDTO.setInvoiceCurrencyTypeBody((PaperProcessingQueueDTO) state[0],
				(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
