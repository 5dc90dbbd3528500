/*
 * Captures a matter read permission check, with the service, MatterDTO, BatchInvoiceDTO,
 * SecurityContext and JoinPoint in state slots zero to four, so around advice can run it when
 * proceeding.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceImportValidationService$AjcClosure7 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// MatterDTO comes before BatchInvoiceDTO here. The boolean result is boxed through
		// Conversions.booleanObject for the Object return.
		Object ret = Conversions.booleanObject(SharedInvoiceImportValidationService.checkMatterReadPermission_aroundBody6(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(MatterDTO) (this.state[1]),
				(BatchInvoiceDTO) (this.state[2]),
				(SecurityContext) (this.state[3]),
				(JoinPoint) (this.state[4])));
		return ret;
	}
}
