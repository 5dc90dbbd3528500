/*
 * Carries setInvoiceTotalDisplay's state to the advice; run casts slots 0 to 2 by position and
 * calls setInvoiceTotalDisplayBody, returning null.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetInvoiceTotalDisplayClosure extends AroundClosure {

	public SetInvoiceTotalDisplayClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		PaperProcessingQueueDTO.setInvoiceTotalDisplayBody((PaperProcessingQueueDTO) state[0],
				(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
