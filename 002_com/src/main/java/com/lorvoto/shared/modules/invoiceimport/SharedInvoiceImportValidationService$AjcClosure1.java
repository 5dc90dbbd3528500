/*
 * Wraps one call to the static validateLedesInvoice body so around advice can run it later. The
 * five state slots hold, in order, the service, LedesInvoiceDTO, BatchInvoiceDTO, SecurityContext
 * and JoinPoint.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceImportValidationService$AjcClosure1 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The body returns a primitive boolean, which is boxed because run must return Object. The
		// args parameter of run is ignored.
		Object ret = Conversions.booleanObject(SharedInvoiceImportValidationService.validateLedesInvoice_aroundBody0(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(LedesInvoiceDTO) (this.state[1]),
				(BatchInvoiceDTO) (this.state[2]),
				(SecurityContext) (this.state[3]),
				(JoinPoint) (this.state[4])));
		return ret;
	}
}
