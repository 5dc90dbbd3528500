/*
 * Replays a timekeeper validation call for around advice, taking the service, LedesInvoiceDTO,
 * BatchInvoiceDTO, a Long and the JoinPoint from state slots zero to four.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure11 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The Long slot is cast rather than unboxed, so a null there reaches the body as null. The
		// body is void, so run returns null.
		SharedInvoiceImportValidationService.validateTimekeepers_aroundBody10(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(LedesInvoiceDTO) (this.state[1]),
				(BatchInvoiceDTO) (this.state[2]),
				(Long) (this.state[3]), (JoinPoint) (this.state[4]));
		return null;
	}
}
