/*
 * Closure that proceeds into getMatterInvoiceIdsWithNullChargeNetAmounts for around advice, using
 * its captured state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure217 extends AroundClosure {
	public SharedInvoiceService$AjcClosure217(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// Index 0 is the service, 1 the Long argument and 2 the join point, and the body's result
		// is returned unchanged.
		return SharedInvoiceService.getMatterInvoiceIdsWithNullChargeNetAmounts_aroundBody216(ajc$this, (Long) state[1],
				(JoinPoint) state[2]);
	}
}
