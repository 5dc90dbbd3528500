/*
 * Wraps the matter participant status check for around advice. run reads the service,
 * BatchInvoiceDTO, MatterDTO, SecurityContext and JoinPoint from the five state slots and calls
 * the static body.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure23 extends
		AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The body returns nothing, so run returns null.
		SharedInvoiceImportValidationService.checkForValidMatterParticipantStatus_aroundBody22(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(BatchInvoiceDTO) (this.state[1]),
				(MatterDTO) (this.state[2]),
				(SecurityContext) (this.state[3]),
				(JoinPoint) (this.state[4]));
		return null;
	}
}
