/*
 * Replays the invoice total check on a LedesInvoiceDTO for around advice, using the service,
 * invoice and JoinPoint from state.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure37 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure37(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Returns null because the body is void.
		SharedInvoiceImportValidationService.validateInvoiceTotal_aroundBody36(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(LedesInvoiceDTO) (this.state[1]),
				(JoinPoint) (this.state[2]));
		return null;
	}
}
