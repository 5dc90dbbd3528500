/*
 * Resumes the invoice type update for around advice, calling the static body with the service, a
 * Long and a String from the saved state array.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure177 extends AroundClosure {

	public SharedInvoiceService$AjcClosure177(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService.updateInvoiceType_aroundBody176((SharedInvoiceService) state[0], (Long) state[1],
				(String) state[2], (JoinPoint) state[3]);
		// No value comes back from the body, so run returns null.
		return null;
	}
}
