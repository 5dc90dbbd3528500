/*
 * Resumes the invoice fee stage lookup for around advice, passing the service, a Long and the
 * caller's SecurityContext from the saved state to the static body.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure167 extends AroundClosure {

	public SharedInvoiceService$AjcClosure167(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return SharedInvoiceService.getInvoiceFeeStages_aroundBody166((SharedInvoiceService) state[0], (Long) state[1],
				(SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
