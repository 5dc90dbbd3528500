/*
 * Closure that resumes updateInvoiceWorkflowEventTotals for one InvoiceTotalsDTO, taking the
 * service, DTO and join point from its state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure39 extends AroundClosure {
	public SharedInvoiceService$AjcClosure39(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		SharedInvoiceService.updateInvoiceWorkflowEventTotals_aroundBody38(ajc$this, (InvoiceTotalsDTO) state[1], (JoinPoint) state[2]);
		// The body has no result, so null is returned.
		return null;
	}
}
