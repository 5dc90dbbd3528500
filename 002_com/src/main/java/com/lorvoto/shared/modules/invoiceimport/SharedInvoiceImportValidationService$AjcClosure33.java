/*
 * Holds a single embedded charge check for around advice. The service, a LedesChargeDTO, two
 * BigDecimal values and the JoinPoint sit in state slots zero to four.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoiceimport.dto.LedesChargeDTO;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure33 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The two BigDecimal slots are passed in the order stored, and swapping them would not
		// fail a cast.
		SharedInvoiceImportValidationService.validateEmbeddedCharge_aroundBody32(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(LedesChargeDTO) (this.state[1]),
				(BigDecimal) (this.state[2]),
				(BigDecimal) (this.state[3]),
				(JoinPoint) (this.state[4]));
		return null;
	}
}
