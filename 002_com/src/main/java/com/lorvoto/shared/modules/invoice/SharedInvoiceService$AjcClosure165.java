/*
 * Resumes the one-argument stage billing code lookup for around advice; the state array holds the
 * service, one Long and the join point, in that order.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure165 extends AroundClosure {

	public SharedInvoiceService$AjcClosure165(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return SharedInvoiceService.getInvoiceStageBillingCodes_aroundBody164((SharedInvoiceService) state[0],
				(Long) state[1], (JoinPoint) state[2]);
	}
}
