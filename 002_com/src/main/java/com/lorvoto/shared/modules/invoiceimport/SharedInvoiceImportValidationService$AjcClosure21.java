/*
 * Lets around advice carry out the matter status check by calling the static body with the
 * service, BatchInvoiceDTO, MatterDTO and JoinPoint held in state.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure21 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// run ignores its args parameter and reads only state.
		SharedInvoiceImportValidationService.checkMatterStatus_aroundBody20(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(BatchInvoiceDTO) (this.state[1]),
				(MatterDTO) (this.state[2]),
				(JoinPoint) (this.state[3]));
		return null;
	}
}
