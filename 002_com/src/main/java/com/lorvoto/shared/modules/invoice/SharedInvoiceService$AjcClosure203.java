/*
 * Resumes resetting a charge's current units and rate for around advice, calling the static body
 * with the service and one Long from the saved state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure203 extends AroundClosure {

	public SharedInvoiceService$AjcClosure203(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService.resetChargeCurrentUnitsAndRate_aroundBody202((SharedInvoiceService) state[0],
				(Long) state[1], (JoinPoint) state[2]);
		// Returns null since the reset body yields nothing.
		return null;
	}
}
