/*
 * Closure that proceeds into getInvoiceCount with two Long values captured in its state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure63 extends AroundClosure {
	public SharedInvoiceService$AjcClosure63(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// Slots 1 and 2 are passed in order, and the join point follows at slot 3.
		return SharedInvoiceService.getInvoiceCount_aroundBody62(ajc$this, (Long) state[1], (Long) state[2],
				(JoinPoint) state[3]);
	}
}
