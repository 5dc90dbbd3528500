/*
 * Wraps the invoice fields match check, which compares a LedesInvoiceDTO with a raw List, so
 * around advice can run it. The state order is service, invoice, list, JoinPoint.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure5 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Returns null once the void body finishes.
		SharedInvoiceImportValidationService.validateInvoiceFieldsMatch_aroundBody4(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(LedesInvoiceDTO) (this.state[1]),
				(List) (this.state[2]),
				(JoinPoint) (this.state[3]));
		return null;
	}
}
