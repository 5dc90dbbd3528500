/*
 * Closure that proceeds into updateInvoiceTotals for a single InvoiceTotalsDTO, calling the body
 * with the service and join point from state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure35 extends AroundClosure {
	public SharedInvoiceService$AjcClosure35(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		SharedInvoiceService.updateInvoiceTotals_aroundBody34(ajc$this, (InvoiceTotalsDTO) state[1], (JoinPoint) state[2]);
		// The body has no result, so run returns null.
		return null;
	}
}
