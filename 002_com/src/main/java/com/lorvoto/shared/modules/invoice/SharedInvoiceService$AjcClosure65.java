/*
 * Closure that replays getInvoiceBilling from its state when around advice proceeds.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure65 extends AroundClosure {
	public SharedInvoiceService$AjcClosure65(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The service, Long argument and join point come from slots 0 to 2.
		return SharedInvoiceService.getInvoiceBilling_aroundBody64(ajc$this, (Long) state[1], (JoinPoint) state[2]);
	}
}
