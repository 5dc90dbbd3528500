/*
 * Resumes the charge's invoice lookup for around advice, calling the static body with the service
 * and two Long values taken in order from the saved state array.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure193 extends AroundClosure {

	public SharedInvoiceService$AjcClosure193(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return SharedInvoiceService.getChargeInvoiceId_aroundBody192((SharedInvoiceService) state[0], (Long) state[1],
				(Long) state[2], (JoinPoint) state[3]);
	}
}
