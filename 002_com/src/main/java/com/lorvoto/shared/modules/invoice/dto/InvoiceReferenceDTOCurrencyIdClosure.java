/*
 * Closure for setCurrencyId. It pulls the DTO, currency id and join point from state slots 0 to 2,
 * calls setCurrencyIdBody and returns null.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceReferenceDTOCurrencyIdClosure extends AroundClosure {
	public InvoiceReferenceDTOCurrencyIdClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		InvoiceReferenceDTO.setCurrencyIdBody((InvoiceReferenceDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
