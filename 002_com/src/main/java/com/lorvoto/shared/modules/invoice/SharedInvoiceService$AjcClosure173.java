/*
 * Resumes formatting of a charge's net amount for around advice, passing the service, a
 * ChargeCreationDTO, a String and a SecurityContext from the captured state array.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure173 extends AroundClosure {

	public SharedInvoiceService$AjcClosure173(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The result is returned without boxing because the body already returns an object
		// reference.
		return SharedInvoiceService.getFormattedChargeNetAmount_aroundBody172((SharedInvoiceService) state[0],
				(ChargeCreationDTO) state[1], (String) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
	}
}
