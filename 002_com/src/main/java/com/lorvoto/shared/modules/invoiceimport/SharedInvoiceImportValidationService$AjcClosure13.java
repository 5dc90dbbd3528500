/*
 * Defers the fee-structure check on a batch invoice until around advice proceeds. State holds the
 * service, BatchInvoiceDTO, MatterDTO and JoinPoint in that order.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure13 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// A slot stored out of order fails its cast with ClassCastException.
		SharedInvoiceImportValidationService.checkForFeeStructureId_aroundBody12(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(BatchInvoiceDTO) (this.state[1]),
				(MatterDTO) (this.state[2]),
				(JoinPoint) (this.state[3]));
		return null;
	}
}
