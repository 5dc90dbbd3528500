/*
 * Lets around advice run the zero-dollar invoice check on a BatchInvoiceDTO, with the service,
 * batch invoice and JoinPoint drawn from three state slots.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceImportValidationService$AjcClosure9 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The boolean outcome is boxed so run can return it as Object.
		Object ret = Conversions.booleanObject(SharedInvoiceImportValidationService.checkZeroDollarInvoice_aroundBody8(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(BatchInvoiceDTO) (this.state[1]),
				(JoinPoint) (this.state[2])));
		return ret;
	}
}
