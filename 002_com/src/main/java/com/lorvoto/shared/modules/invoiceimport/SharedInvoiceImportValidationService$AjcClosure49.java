/*
 * Lets around advice perform the non-zero line item check on a LedesInvoiceDTO, reading the
 * service, invoice and JoinPoint from state slots zero to two.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure49 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure49(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The args parameter of run is not used.
		SharedInvoiceImportValidationService.validateLineItemsNonZero_aroundBody48(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(LedesInvoiceDTO) (this.state[1]),
				(JoinPoint) (this.state[2]));
		return null;
	}
}
