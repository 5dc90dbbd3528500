/*
 * Closure that lets around advice continue into getInvoiceTotals with the service, the Long
 * argument and the join point stored in its state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure29 extends AroundClosure {
	public SharedInvoiceService$AjcClosure29(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The body's result is returned unchanged.
		return SharedInvoiceService.getInvoiceTotals_aroundBody28(ajc$this, (Long) state[1], (JoinPoint) state[2]);
	}
}
