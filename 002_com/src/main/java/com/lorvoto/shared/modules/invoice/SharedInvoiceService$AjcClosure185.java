/*
 * Resumes the law firm invoice number lookup for around advice, passing the service and one Long
 * from the saved state array to the static body.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure185 extends AroundClosure {

	public SharedInvoiceService$AjcClosure185(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return SharedInvoiceService.getLawFirmInvoiceNumber_aroundBody184((SharedInvoiceService) state[0],
				(Long) state[1], (JoinPoint) state[2]);
	}
}
