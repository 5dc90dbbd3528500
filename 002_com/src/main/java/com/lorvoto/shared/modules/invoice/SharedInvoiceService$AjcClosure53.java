/*
 * Closure that replays invalidateInvoiceLLMSummaryCache with three Long values from state when
 * advice proceeds.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure53 extends AroundClosure {
	public SharedInvoiceService$AjcClosure53(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		SharedInvoiceService.invalidateInvoiceLLMSummaryCache_aroundBody52(ajc$this, (Long) state[1], (Long) state[2],
				(Long) state[3], (JoinPoint) state[4]);
		// The body has no result, so run returns null.
		return null;
	}
}
