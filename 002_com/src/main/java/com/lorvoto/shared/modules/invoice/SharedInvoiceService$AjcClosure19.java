/*
 * Resumes the approval cycle number lookup for around advice, passing the service and two Long
 * values from the saved state to the static body.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure19 extends AroundClosure {

	public SharedInvoiceService$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The int result is boxed by intObject because run must return an Object.
		return Conversions.intObject(
				SharedInvoiceService.getInvoiceApprovalCycleNumber_aroundBody18((SharedInvoiceService) state[0],
						(Long) state[1], (Long) state[2], (JoinPoint) state[3]));
	}
}
