/*
 * Closure for the three-Long overload of getInvoiceEventTotals, whose body method differs from the
 * single-Long closure's only in its suffix.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure33 extends AroundClosure {
	public SharedInvoiceService$AjcClosure33(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// Slots 1 to 3 are the Long arguments in call order, and slot 4 is the join point.
		return SharedInvoiceService.getInvoiceEventTotals_aroundBody32(ajc$this, (Long) state[1], (Long) state[2],
				(Long) state[3], (JoinPoint) state[4]);
	}
}
