/*
 * Captures a matter validation call, with the service, BatchInvoiceDTO, MatterDTO, SecurityContext
 * and JoinPoint in state slots zero to four, so around advice can run it on proceed.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure19 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Returns null after the call because the body has no result.
		SharedInvoiceImportValidationService.validateMatter_aroundBody18(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(BatchInvoiceDTO) (this.state[1]),
				(MatterDTO) (this.state[2]),
				(SecurityContext) (this.state[3]),
				(JoinPoint) (this.state[4]));
		return null;
	}
}
