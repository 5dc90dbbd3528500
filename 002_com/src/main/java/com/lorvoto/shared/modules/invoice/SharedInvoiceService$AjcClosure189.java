/*
 * Resumes the invoice submitter lookup for around advice by passing the service and one Long from
 * the stored state array to the static body.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure189 extends AroundClosure {

	public SharedInvoiceService$AjcClosure189(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return SharedInvoiceService.getInvoiceSubmitterId_aroundBody188((SharedInvoiceService) state[0],
				(Long) state[1], (JoinPoint) state[2]);
	}
}
