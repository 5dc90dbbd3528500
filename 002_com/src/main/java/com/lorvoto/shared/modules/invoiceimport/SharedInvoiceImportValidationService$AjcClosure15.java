/*
 * Holds the arguments of a pending-bill check on a matter, so around advice can later call the
 * static body with the service, BatchInvoiceDTO, MatterDTO and JoinPoint.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure15 extends AroundClosure {

	/**
	 * The given array becomes the inherited state field that run reads.
	 */
	public SharedInvoiceImportValidationService$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		SharedInvoiceImportValidationService.checkActivePendingBills_aroundBody14(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(BatchInvoiceDTO) (this.state[1]),
				(MatterDTO) (this.state[2]),
				(JoinPoint) (this.state[3]));
		return null;
	}
}
