/*
 * Closure that lets around advice continue into updateInvoice with an InvoiceDTO and a security
 * context taken from its state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure5 extends AroundClosure {
	public SharedInvoiceService$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// Slot 0 is the service and slot 3 the join point, and the result is returned unchanged.
		return SharedInvoiceService.updateInvoice_aroundBody4(ajc$this, (InvoiceDTO) state[1], (SecurityContext) state[2],
				(JoinPoint) state[3]);
	}
}
