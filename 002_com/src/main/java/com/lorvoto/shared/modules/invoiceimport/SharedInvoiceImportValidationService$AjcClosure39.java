/*
 * Wraps the validateInvoiceTotal2000 body call for around advice, taking the service,
 * LedesInvoiceDTO and JoinPoint from state slots zero to two.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure39 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// run ignores its args and returns null after the call.
		SharedInvoiceImportValidationService.validateInvoiceTotal2000_aroundBody38(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(LedesInvoiceDTO) (this.state[1]),
				(JoinPoint) (this.state[2]));
		return null;
	}
}
