/*
 * Defers the adjustments check on a BatchInvoiceDTO's detail billing stages until around advice
 * proceeds, then calls the static body with the service, batch invoice and JoinPoint.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure27 extends
		AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure27(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The body is void, so run returns null.
		SharedInvoiceImportValidationService.validateInvoiceAdjustmentsOnDetailBillingStages_aroundBody26(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(BatchInvoiceDTO) (this.state[1]),
				(JoinPoint) (this.state[2]));
		return null;
	}
}
