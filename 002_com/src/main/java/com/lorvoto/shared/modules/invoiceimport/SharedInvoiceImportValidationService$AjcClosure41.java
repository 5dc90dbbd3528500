/*
 * Lets around advice run the tax total arithmetic check on a LedesInvoiceDTO, with the service,
 * invoice and JoinPoint read from state.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure41 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure41(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// A wrong type in any slot throws ClassCastException before the body runs.
		SharedInvoiceImportValidationService.validateInvoiceTaxTotalMath_aroundBody40(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(LedesInvoiceDTO) (this.state[1]),
				(JoinPoint) (this.state[2]));
		return null;
	}
}
