/*
 * Lets around advice run the staffing-list approval check on a matter, with the service,
 * MatterDTO, SecurityContext and JoinPoint taken from four state slots.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceImportValidationService$AjcClosure25 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure25(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The boolean answer is boxed with Conversions.booleanObject so it can travel back through
		// the Object return.
		Object ret = Conversions.booleanObject(SharedInvoiceImportValidationService.isStaffingListApproved_aroundBody24(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(MatterDTO) (this.state[1]),
				(SecurityContext) (this.state[2]),
				(JoinPoint) (this.state[3])));
		return ret;
	}
}
