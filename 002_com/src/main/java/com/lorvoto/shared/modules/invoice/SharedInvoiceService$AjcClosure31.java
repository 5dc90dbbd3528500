/*
 * Closure that resumes the single-Long overload of getInvoiceEventTotals from its captured state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure31 extends AroundClosure {
	public SharedInvoiceService$AjcClosure31(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// Slot 1 is the Long argument and slot 2 the join point.
		return SharedInvoiceService.getInvoiceEventTotals_aroundBody30(ajc$this, (Long) state[1], (JoinPoint) state[2]);
	}
}
