/*
 * Closure for setLawfirmInvoiceId. It pulls the DTO, firm invoice id and join point from state
 * slots 0 to 2, calls setLawfirmInvoiceIdBody and returns null.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceReferenceDTOLawfirmInvoiceIdClosure extends AroundClosure {
	public InvoiceReferenceDTOLawfirmInvoiceIdClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		InvoiceReferenceDTO.setLawfirmInvoiceIdBody((InvoiceReferenceDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
